/*
 * Part of the web API stand-in (see WebApiServer): the directory sync endpoint
 * "_vti_bin/HealthhubService.svc/SyncDirectory" that HHDirServerOperations calls with the versions
 * it holds ("locationVersion", "categoryVersion"). It answers with the stored directory categories,
 * locations and location codes (collections "DirectoryCategories", "DirectoryLocations",
 * "LocationCodes"), each section with its own Status and Version; a section whose version the app
 * already holds comes back empty. A few sample records are stored at start.
 */
package standin.webapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class DirectorySync {

    static final String PATH = "_vti_bin/HealthhubService.svc/SyncDirectory";

    private DirectorySync() {
    }

    static void register(WebApiServer server) {
        server.route(PATH, r -> {
            JsonObject data = new JsonObject();
            data.add("DirectoryCategory", section(server, "DirectoryCategories", "Categories", r.query.get("categoryVersion")));
            data.add("DirectoryLocation", section(server, "DirectoryLocations", "Locations", r.query.get("locationVersion")));
            data.add("LocationCode", section(server, "LocationCodes", "LocationCodes", null));
            return WebApiServer.ok("Data", data);
        });
        JsonArray categories = server.collection("DirectoryCategories");
        categories.add(category("1", "Medical Listing", "Medical Listing", "0"));
        categories.add(category("2", "Clinics", "Clinics", "1"));
        categories.add(category("3", "Pharmacies", "Pharmacies", "1"));
        JsonArray locations = server.collection("DirectoryLocations");
        locations.add(location(101, 2, "Riverside Family Clinic", "Central", 1.2834f, 103.8510f));
        locations.add(location(102, 2, "Hillview Medical Centre", "West", 1.3625f, 103.7640f));
        locations.add(location(103, 3, "Bayfront Pharmacy", "Central", 1.2820f, 103.8590f));
    }

    /** The version of a collection is its record count; an app holding it gets no records. */
    private static JsonObject section(WebApiServer server, String collection, String member, String heldVersion) {
        JsonArray records = server.collection(collection);
        String version = String.valueOf(records.size());
        JsonObject out = WebApiServer.ok(member, version.equals(heldVersion) ? new JsonArray() : records.deepCopy());
        out.addProperty("Version", version);
        return out;
    }

    private static JsonObject category(String id, String name, String description, String parentId) {
        JsonObject c = new JsonObject();
        c.addProperty("DirectoryCategoryId", id);
        c.addProperty("CategoryName", name);
        c.addProperty("Description", description);
        c.addProperty("ParentId", parentId);
        c.addProperty("Version", "1");
        c.addProperty("IsDeleted", false);
        return c;
    }

    private static JsonObject location(int id, int categoryId, String name, String region, float latitude, float longitude) {
        JsonObject l = new JsonObject();
        l.addProperty("LocationId", id);
        l.addProperty("CategoryId", categoryId);
        l.addProperty("Name", name);
        l.addProperty("Region", region);
        l.addProperty("Latitude", latitude);
        l.addProperty("Longitude", longitude);
        l.addProperty("IsDeleted", false);
        return l;
    }
}

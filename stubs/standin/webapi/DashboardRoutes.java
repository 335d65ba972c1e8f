/*
 * Stand-in for the web API's dashboard endpoints (part of the web API stand-in, see WebApiServer):
 * GetProfile answers the side menu with the signed-in account's name and email, and
 * GetDashBoardAppointments the appointments stored under "DashBoardAppointments" (tests add them
 * with collection(...)), each with AppointmentDateTime, Institution and DisplayDateTime.
 * The SharePoint host's ("sharepoint//_vti_bin/HealthhubService.svc/") ticker, whose status is "M"
 * while the server is under maintenance and "S" otherwise, the featured programmes stored under
 * "FeaturedProgrammes" and the disclaimer texts under "DisclaimerTexts" by their Key (push token
 * registration is in NotificationRoutes). "public/v1/GetQuickLinks" answers the quick links stored
 * under "QuickLinks" (each with its Category, disclaimer and quickLinks) as Content by category.
 * "public/v1/GetAppVersion" answers the last version stored under "AppVersions" (latestVersionCode,
 * minVersionCode and read, the update's address) as versionInfo.
 */
package standin.webapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class DashboardRoutes {

    static final String SHAREPOINT = "sharepoint//_vti_bin/HealthhubService.svc/";

    private DashboardRoutes() {
    }

    static void register(WebApiServer server) {
        server.route("secure/v1/GetProfile", r -> {
            JsonObject account = server.account(r.token);
            JsonObject data = new JsonObject();
            data.add("Name", account.get("Name"));
            data.add("Email", account.get("Email"));
            return WebApiServer.ok("Data", data);
        });
        server.route("public/v1/GetQuickLinks", r -> {
            JsonObject content = new JsonObject();
            for (JsonElement e : server.collection("QuickLinks")) {
                JsonObject category = e.getAsJsonObject().deepCopy();
                content.add(category.remove("Category").getAsString(), category);
            }
            return WebApiServer.ok("Content", content);
        });
        // The version check every screen runs on resume (o.LifecycleTracker, reply o.UpdateEvent): the
        // latest of the versions stored under "AppVersions"; the one stored at start publishes none newer.
        JsonObject version = new JsonObject();
        version.addProperty("latestVersionCode", 0);
        version.addProperty("minVersionCode", 0);
        version.addProperty("read", "");
        server.collection("AppVersions").add(version);
        server.route("public/v1/GetAppVersion", r -> {
            com.google.gson.JsonArray versions = server.collection("AppVersions");
            return WebApiServer.ok("versionInfo", versions.get(versions.size() - 1));
        });
        server.route("secure/v1/GetDashBoardAppointments", r -> WebApiServer.ok("Appointments", server.collection("DashBoardAppointments")));
        server.route(SHAREPOINT + "GetTickerMessage", r -> {
            JsonObject out = WebApiServer.ok("Data", new com.google.gson.JsonArray());
            out.addProperty("Status", server.maintenance() ? "M" : "S");
            return out;
        });
        server.route(SHAREPOINT + "GetFeaturedProgrammes", r -> WebApiServer.ok("Data", server.collection("FeaturedProgrammes")));
        JsonObject link = new JsonObject();
        link.addProperty("Key", "tictrack_redirect_link_android");
        link.addProperty("Title", "https://tictrac.example/healthhub");
        server.collection("DisclaimerTexts").add(link);
        server.route(SHAREPOINT + "GetDisclaimerTextByKey/tictrack_redirect_link_android", r -> {
            for (JsonElement e : server.collection("DisclaimerTexts")) {
                if ("tictrack_redirect_link_android".equals(e.getAsJsonObject().get("Key").getAsString())) {
                    return WebApiServer.ok("Data", e);
                }
            }
            return WebApiServer.ok("Data", null);
        });
    }
}

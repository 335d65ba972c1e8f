/*
 * Part of the web API stand-in (see WebApiServer): the children's health content endpoints under
 * "_vti_bin/HealthhubService.svc/" that the growth chart and milestone screens call
 * (RelatedContentService, BiteSizeContentService): "GetBiteSizeContent?MCode=", "GetBiteSizeContentByID/<id>",
 * "GetGrowthChartRelatedContent?ageInMonths=&gender=&Range=" and "GetGrowthChartRelatedContentById/<id>".
 * They answer {"Status":"S","Data":...} from the stored collection "BiteSizeContent"; each record
 * keeps the milestone code ("MCode") and growth range ("Range") it belongs to. A few sample
 * records are stored at start.
 */
package standin.webapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ChildrenRoutes {

    static final String BASE = "_vti_bin/HealthhubService.svc/";

    private ChildrenRoutes() {
    }

    static void register(WebApiServer server) {
        JsonArray content = server.collection("BiteSizeContent");
        content.add(item("101", "Talking with your toddler", "M12", null));
        content.add(item("102", "First steps", "M12", null));
        content.add(item("201", "Healthy weight for children", null, "HigherWarning"));
        content.add(item("202", "Helping your child grow", null, "LowerWarning"));
        server.route(BASE + "GetBiteSizeContent", r -> data(matching(content, "MCode", r.query.get("MCode"))));
        server.route(BASE + "GetGrowthChartRelatedContent", r -> data(matching(content, "Range", r.query.get("Range"))));
        for (JsonElement e : content) {
            JsonObject record = e.getAsJsonObject();
            String id = record.get("ListItemID").getAsString();
            server.route(BASE + "GetBiteSizeContentByID/" + id, r -> data(record));
            server.route(BASE + "GetGrowthChartRelatedContentById/" + id, r -> data(record));
        }
    }

    private static JsonObject data(JsonElement value) {
        JsonObject out = new JsonObject();
        out.addProperty("Status", "S");
        out.add("Data", value);
        return out;
    }

    private static JsonArray matching(JsonArray content, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : content) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equalsIgnoreCase(value)) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonObject item(String id, String title, String mCode, String range) {
        JsonObject o = new JsonObject();
        o.addProperty("ListItemID", id);
        o.addProperty("Title", title);
        o.addProperty("Description", title + ".");
        o.addProperty("URL", "https://content.example/" + id);
        o.addProperty("CoverimageURL", "");
        o.addProperty("ContentBody", "<p>" + title + "</p>");
        o.addProperty("UseContent", true);
        o.addProperty("UseImage", false);
        o.addProperty("Activated", true);
        o.addProperty("MCode", mCode);
        o.addProperty("Range", range);
        return o;
    }
}

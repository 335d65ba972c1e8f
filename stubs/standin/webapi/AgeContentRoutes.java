/*
 * Part of the web API stand-in (see WebApiServer): the age-appropriate content
 * AgeContentActivity reads by its id ("GetAgeApproriateContentByID/<ContentnId>", on the base URL
 * as the bite-size content). Each stored article answers {"Status": "S", "Data": {...}} with its
 * Title and ContentBody; an unknown id answers 404. One article is stored at start, in the
 * collection "AgeAppropriateContent" (with the fields of HHGetAgeApproriateContentResponse).
 */
package standin.webapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AgeContentRoutes {

    static final String BY_ID = "GetAgeApproriateContentByID/";

    private AgeContentRoutes() {
    }

    static void register(WebApiServer server) {
        JsonArray contents = server.collection("AgeAppropriateContent");
        JsonObject content = new JsonObject();
        content.addProperty("ContentnId", "101");
        content.addProperty("Title", "Your Baby at 6 Months");
        content.addProperty("Description", "Starting solids.");
        content.addProperty("ContentBody", "<p>Start with smooth purees, one new food at a time.</p>");
        content.addProperty("Year", "0");
        content.addProperty("Month", "6");
        content.addProperty("Gender", "");
        content.addProperty("UseContent", true);
        contents.add(content);
        for (JsonElement e : contents) {
            JsonObject record = e.getAsJsonObject();
            server.route(BY_ID + record.get("ContentnId").getAsString(), r -> WebApiServer.ok("Data", record));
        }
    }
}

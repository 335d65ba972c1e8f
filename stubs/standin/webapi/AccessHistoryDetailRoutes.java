/*
 * Part of the web API stand-in (see WebApiServer): the NEHR access-history details screen (o.establishProtocol).
 * "secure/v1/GetAccessHistoryDetail" (ComponentId "PHM" the user's own records, "FHM" a child's;
 * ChildId; AccessDate, its day as yyyy-MM-dd at the start; Institution) answers who accessed the
 * records at that institution that day: the stored "AccessHistory" accesses (see
 * AccessHistoryRoutes) of that day and institution, each with its Speciality and Clinician, in
 * Details and as an html table in Html.
 */
package standin.webapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AccessHistoryDetailRoutes {

    private AccessHistoryDetailRoutes() {
    }

    static void register(WebApiServer server) {
        JsonArray accesses = server.collection("AccessHistory");
        server.route("secure/v1/GetAccessHistoryDetail", r -> {
            String type = "FHM".equalsIgnoreCase(r.query.get("ComponentId")) ? "FH" : "PH";
            String id = r.query.getOrDefault("ChildId", "0");
            String date = r.query.getOrDefault("AccessDate", "");
            if (date.length() < 10) {
                throw new WebApiServer.Failure(400, "The access date must be given.");
            }
            JsonArray details = new JsonArray();
            StringBuilder html = new StringBuilder("<table><tr><th>Speciality</th><th>Clinician</th></tr>");
            for (JsonElement e : accesses) {
                JsonObject access = e.getAsJsonObject();
                String relationshipId = text(access, "RelationshipId").isEmpty() ? "0" : text(access, "RelationshipId");
                if (!type.equalsIgnoreCase(text(access, "RelationshipType")) || !id.equals(relationshipId)
                        || !text(access, "AccessDate").startsWith(date.substring(0, 10))
                        || !text(access, "Institution").equals(r.query.getOrDefault("Institution", ""))) {
                    continue;
                }
                JsonObject detail = new JsonObject();
                detail.addProperty("Speciality", text(access, "Speciality"));
                detail.addProperty("Clinician", text(access, "Clinician"));
                details.add(detail);
                html.append("<tr><td>").append(text(access, "Speciality")).append("</td><td>")
                        .append(text(access, "Clinician")).append("</td></tr>");
            }
            JsonObject out = WebApiServer.ok("Details", details);
            out.addProperty("Html", html.append("</table>").toString());
            return out;
        });
    }

    private static String text(JsonObject o, String name) {
        JsonElement v = o.get(name);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}

/*
 * Part of the web API stand-in (see WebApiServer): the NEHR access history of CalendarActivity.
 * The accesses are kept in the stored collection "AccessHistory" (tests add them), each with
 * RelationshipType ("PH" the user's own records, "FH" a child's), RelationshipId (0 for the user,
 * else the child's id), AccessDate (yyyy-MM-dd'T'HH:mm:ss) and Institution.
 * "secure/v1/GetAccessHistorySummary" (RelationshipType, RelationshipId, StartDate and EndDate as
 * yyyy-MM-dd, both days included, Offset counted from 0) answers a page of 10 days, newest first,
 * each with the institutions that accessed the records that day, and HasMoreRecords while days are
 * left after the page; "secure/v1/GetAccessHistoryInfo" answers the screen's information text in
 * Description.
 */
package standin.webapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class AccessHistoryRoutes {

    private static final String SECURE = "secure/v1/";
    private static final int PAGE = 10;

    private AccessHistoryRoutes() {
    }

    static void register(WebApiServer server) {
        JsonArray accesses = server.collection("AccessHistory");
        server.route(SECURE + "GetAccessHistorySummary", r -> {
            String type = r.query.getOrDefault("RelationshipType", "PH");
            String id = r.query.getOrDefault("RelationshipId", "0");
            String start = day(r.query.get("StartDate"));
            String end = day(r.query.get("EndDate"));
            // The days of the range with their institutions, newest first.
            TreeMap<String, List<String>> days = new TreeMap<>((a, b) -> b.compareTo(a));
            for (JsonElement e : accesses) {
                JsonObject access = e.getAsJsonObject();
                String date = text(access, "AccessDate");
                if (date.length() < 10 || !type.equalsIgnoreCase(text(access, "RelationshipType"))
                        || !id.equals(text(access, "RelationshipId").isEmpty() ? "0" : text(access, "RelationshipId"))) {
                    continue;
                }
                String accessDay = date.substring(0, 10);
                if (accessDay.compareTo(start) < 0 || accessDay.compareTo(end) > 0) {
                    continue;
                }
                List<String> institutions = days.computeIfAbsent(accessDay, d -> new ArrayList<>());
                if (!institutions.contains(text(access, "Institution"))) {
                    institutions.add(text(access, "Institution"));
                }
            }
            int from = Math.max(number(r.query.get("Offset")), 0);
            JsonArray summary = new JsonArray();
            int index = 0;
            for (Map.Entry<String, List<String>> day : days.entrySet()) {
                if (index >= from && index < from + PAGE) {
                    JsonObject item = new JsonObject();
                    item.addProperty("AccessDate", day.getKey() + "T00:00:00");
                    JsonArray institutions = new JsonArray();
                    day.getValue().forEach(institutions::add);
                    item.add("Institution", institutions);
                    summary.add(item);
                }
                index++;
            }
            JsonObject out = WebApiServer.ok("Summary", summary);
            out.addProperty("HasMoreRecords", from + PAGE < days.size());
            out.addProperty("StartDate", start + "T00:00:00");
            return out;
        });
        server.route(SECURE + "GetAccessHistoryInfo", r -> {
            JsonObject out = WebApiServer.ok();
            out.addProperty("Description", "This page lists the days on which your records in the National Electronic"
                    + " Health Record were accessed, with the institutions that accessed them.");
            return out;
        });
    }

    /** A yyyy-MM-dd date of the request, refused when missing or not in that form. */
    private static String day(String date) throws WebApiServer.Failure {
        try {
            return LocalDate.parse(date == null ? "" : date).toString();
        } catch (DateTimeParseException e) {
            throw new WebApiServer.Failure(400, "The start and end dates must be given as yyyy-MM-dd.");
        }
    }

    private static String text(JsonObject o, String name) {
        JsonElement v = o.get(name);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

/*
 * Part of the web API stand-in (see WebApiServer): the children's health content endpoints under
 * "_vti_bin/HealthhubService.svc/" that the growth chart and milestone screens call
 * (RelatedContentService, BiteSizeContentService): "GetBiteSizeContent?MCode=", "GetBiteSizeContentByID/<id>",
 * "GetGrowthChartRelatedContent?ageInMonths=&gender=&Range=" and "GetGrowthChartRelatedContentById/<id>".
 * They answer {"Status":"S","Data":...} from the stored collection "BiteSizeContent"; each record
 * keeps the milestone code ("MCode") and growth range ("Range") it belongs to. A few sample
 * records are stored at start.
 * Also a child's secure records by "ChildId" (stored collections "ChildNoticeGroups",
 * "ChildHealthAssessments", "ChildBirthInfo"): "secure/v1/GetNotificationAndReminders" (letters
 * grouped by ClassType), "secure/v1/GetHealthAssessmentResults" (Previous/Next blocks) and
 * "secure/v1/GetBirthInfo" (Detail); UpdateBirthInfo falls to the server's generic store.
 */
package standin.webapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ChildrenRoutes {

    static final String BASE = "_vti_bin/HealthhubService.svc/";
    private static final String SECURE = "secure/v1/";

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

        JsonArray letters = server.collection("ChildNoticeGroups");
        letters.add(letter("3", "Dental", "L1", "Dental appointment reminder", "2024-05-02T09:30:00", "School Dental Clinic"));
        letters.add(letter("3", "Vision", "L2", "Vision screening follow-up", "2024-06-11T14:00:00", "Health Promotion Board"));
        JsonArray assessments = server.collection("ChildHealthAssessments");
        assessments.add(assessment("3", "Previous", "HA1", "Primary 1 health assessment", "2023-03-08T10:00:00"));
        assessments.add(assessment("3", "Next", "HA2", "Primary 5 health assessment", "2026-03-10T10:00:00"));
        JsonObject birth = new JsonObject();
        birth.addProperty("ChildId", "3");
        birth.addProperty("GestationDuration", "39");
        birth.addProperty("GestationDurationHasValue", true);
        birth.addProperty("Height", "50");
        birth.addProperty("HeightHasValue", true);
        birth.addProperty("Weight", "3.2");
        birth.addProperty("WeightHasValue", true);
        birth.addProperty("HeadCircumference", "");
        birth.addProperty("HeadCircumferenceHasValue", false);
        server.collection("ChildBirthInfo").add(birth);

        server.route(SECURE + "GetNotificationAndReminders", r -> {
            JsonObject groups = new JsonObject();
            for (JsonElement e : letters) {
                JsonObject l = e.getAsJsonObject();
                if (!l.get("ChildId").getAsString().equals(r.query.get("ChildId"))) {
                    continue;
                }
                String type = l.get("ClassType").getAsString();
                if (!groups.has(type)) {
                    JsonObject group = new JsonObject();
                    group.addProperty("ClassType", type);
                    group.add("Letters", new JsonArray());
                    groups.add(type, group);
                }
                groups.getAsJsonObject(type).getAsJsonArray("Letters").add(l);
            }
            JsonArray out = new JsonArray();
            for (String type : groups.keySet()) {
                out.add(groups.get(type));
            }
            JsonObject reply = status();
            reply.add("LetterGroups", out);
            return reply;
        });
        server.route(SECURE + "GetHealthAssessmentResults", r -> {
            JsonObject reply = status();
            for (String block : new String[]{"Previous", "Next"}) {
                JsonArray records = new JsonArray();
                for (JsonElement e : assessments) {
                    JsonObject a = e.getAsJsonObject();
                    if (a.get("ChildId").getAsString().equals(r.query.get("ChildId")) && a.get("Block").getAsString().equals(block)) {
                        records.add(a);
                    }
                }
                JsonObject info = new JsonObject();
                info.add("Records", records);
                reply.add(block + "HealthAssessmentResults", info);
            }
            return reply;
        });
        server.route(SECURE + "GetBirthInfo", r -> {
            JsonObject reply = status();
            for (JsonElement e : server.collection("ChildBirthInfo")) {
                if (e.getAsJsonObject().get("ChildId").getAsString().equals(r.query.get("ChildId"))) {
                    reply.add("Detail", e);
                }
            }
            return reply;
        });
    }

    private static JsonObject status() {
        JsonObject out = new JsonObject();
        out.addProperty("Status", "S");
        return out;
    }

    private static JsonObject letter(String childId, String classType, String id, String name, String date, String venue) {
        JsonObject o = new JsonObject();
        o.addProperty("ChildId", childId);
        o.addProperty("ClassType", classType);
        o.addProperty("RecordId", id);
        o.addProperty("RecordType", "Letter");
        o.addProperty("RecordDate", date);
        o.addProperty("LetterName", name);
        o.addProperty("Venue", venue);
        o.addProperty("LetterType", classType);
        o.addProperty("EducationLevel", "Primary");
        return o;
    }

    private static JsonObject assessment(String childId, String block, String id, String title, String date) {
        JsonObject o = new JsonObject();
        o.addProperty("ChildId", childId);
        o.addProperty("Block", block);
        o.addProperty("RecordId", id);
        o.addProperty("RecordType", "Child");
        o.addProperty("AssessmentDate", date);
        o.addProperty("DisplayDate", date);
        o.addProperty("Venue", "School Health Service");
        o.addProperty("Title", title);
        o.addProperty("AssessmentSummary", "<p>" + title + ": no concerns.</p>");
        o.addProperty("Absent", false);
        o.addProperty("ShowFootNote", false);
        return o;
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

/*
 * Part of the web API stand-in (see WebApiServer): the children's health content endpoints under
 * "_vti_bin/HealthhubService.svc/" that the growth chart and milestone screens call
 * (RelatedContentService, BiteSizeContentService): "GetBiteSizeContent?MCode=", "GetBiteSizeContentByID/<id>",
 * "GetGrowthChartRelatedContent?ageInMonths=&gender=&Range=" (asked through the SharePoint client,
 * so under its path, DashboardRoutes.SHAREPOINT) and "GetGrowthChartRelatedContentById/<id>".
 * They answer {"Status":"S","Data":...} from the stored collection "BiteSizeContent"; each record
 * keeps the milestone code ("MCode", the milestone's type and order, e.g. "LANG-2") and growth
 * range ("Range") it belongs to. A few sample
 * records are stored at start.
 * Also a child's secure records by "ChildId" (stored collections "ChildNoticeGroups",
 * "ChildHealthAssessments", "ChildBirthInfo"): "secure/v1/GetNotificationAndReminders" (letters
 * grouped by ClassType), "secure/v1/GetHealthAssessmentResults" (Previous/Next blocks) and
 * "secure/v1/GetBirthInfo" (Detail); "secure/v1/UpdateBirthInfo" keeps the form's values (each with
 * its HasValue flag) in the child's record;
 * "secure/v1/GetFamilyHealthReferralLetters" (stored collection "ChildReferralLetters", grouped the same way).
 * The growth chart's measurements by "ChildId" (stored collection "ChildGrowth"):
 * "secure/v1/AddChildGrowth" checks and keeps a new one (each value empty or a positive number, at
 * least one given), "secure/v1/GetLatestChildGrowth" answers the latest values per type (code
 * "S0000", or "S0001" when none is recorded) and "secure/v1/GetChildGrowthDetails" the latest
 * record with BMI; and a child's milestones (stored collection "ChildMilestones"):
 * "secure/v1/GetMilestoneSummary" (AchievedMilestones / NextMilestones by Status),
 * "secure/v1/GetMilestoneDetails" (Detail by MilestoneId), "secure/v1/GetMilestoneResponses" (the
 * parent's answers, stored collection "MilestoneResponses") and "secure/v1/AddMilestoneResponse"
 * (and ...FromInbox), which keep an answer and name the next milestone ("0" when none).
 * The COVID-19 test results of the result summary screen for a child or a family member: RecordsRoutes'
 * "secure/v1/GetCtrData" hands SourceCode "CHM" and "FHM" on to ctrData, which answers the stored
 * collection "CtrResults" kept under that source and the ProfileIdentifier, with the stored family
 * member's name and NRIC (a child's ProfileIdentifier is its MemberId).
 * The child's screen: "secure/v1/IsNehrOptOut" (MemberId; the child's opt-out is kept in the
 * stored collection "NehrOptOuts", none means not opted out) and
 * "secure/v1/GetFamilyHealthSummaryByType" (Type, MemberId): one summary row when the child has
 * stored records of that type (GrowthChart, Milestone, BirthInformation, NotificationReminder,
 * StudentHealth from the collections above, LabTestResult from RecordsRoutes' lab results, AccessHistory from AccessHistoryRoutes' accesses to the
 * child's records), dated by the latest of them; none otherwise.
 * The children's side-menu access check (o.ChildRepository): "secure/v1/GetChildren" answers the
 * stored collection "Children" (under o.ChildInfo's field names, e.g. childId) and
 * "secure/v1/GetHealth" (Type, MemberId) the type's Summary (app.HealthSummary's names: type, title,
 * hasData = GetFamilyHealthSummaryByType has a row).
 * The child's to-do items at the top of the child's screen (o.ChildTodoConsumer):
 * "secure/v1/GetToDoList" (MemberId, Type) answers the stored collection "ChildToDoList" (ChildId,
 * Type, Text, StartDate, EndDate) of that child and type as "Items".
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
        content.add(item("101", "Talking with your toddler", "LANG-2", null));
        content.add(item("102", "First steps", "LANG-2", null));
        content.add(item("201", "Healthy weight for children", null, "HigherWarning"));
        content.add(item("202", "Helping your child grow", null, "LowerWarning"));
        server.route(BASE + "GetBiteSizeContent", r -> data(matching(content, "MCode", r.query.get("MCode"))));
        server.route(DashboardRoutes.SHAREPOINT + "GetGrowthChartRelatedContent", r -> data(matching(content, "Range", r.query.get("Range"))));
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

        server.route(SECURE + "GetNotificationAndReminders", r -> letterGroups(letters, r.query.get("ChildId")));
        JsonArray referrals = server.collection("ChildReferralLetters");
        referrals.add(letter("3", "Specialist", "R1", "Referral to paediatric eye clinic", "2024-07-03T10:00:00", "KK Hospital"));
        server.route(SECURE + "GetFamilyHealthReferralLetters", r -> letterGroups(referrals, r.query.get("ChildId")));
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
        server.route(SECURE + "UpdateBirthInfo", r -> {
            JsonObject record = null;
            for (JsonElement e : server.collection("ChildBirthInfo")) {
                if (e.getAsJsonObject().get("ChildId").getAsString().equals(field(r, "ChildId"))) {
                    record = e.getAsJsonObject();
                }
            }
            if (record == null) {
                record = new JsonObject();
                record.addProperty("ChildId", field(r, "ChildId"));
                server.collection("ChildBirthInfo").add(record);
            }
            for (String name : new String[]{"GestationDuration", "Height", "Weight", "HeadCircumference"}) {
                String value = field(r, name) == null ? "" : field(r, name);
                record.addProperty(name, value);
                record.addProperty(name + "HasValue", !value.isEmpty());
            }
            return status();
        });
        registerGrowth(server);
        registerMilestones(server);

        server.route(SECURE + "IsNehrOptOut", r -> {
            JsonObject reply = coded("S0000");
            reply.addProperty("IsOptOut", count(server.collection("NehrOptOuts"), "MemberId", r.query.get("MemberId")) > 0);
            reply.addProperty("LastUpdatedOn", (String) null);
            return reply;
        });
        String[][] summaries = {
                {"GrowthChart", "Growth Charts", "ChildGrowth", "DateTaken"},
                {"Milestone", "Developmental Milestones", "ChildMilestones", null},
                {"BirthInformation", "Birth Information", "ChildBirthInfo", null},
                {"NotificationReminder", "Notices / Reminders", "ChildNoticeGroups", "RecordDate"},
                {"ReferralLetter", "Referral Letters", "ChildReferralLetters", "RecordDate"},
                {"StudentHealth", "Health Assessment Summary", "ChildHealthAssessments", "AssessmentDate"},
                {"LabTestResult", "LabTest Results", "LabResults", "ReportedDateTime"},
                {"AccessHistory", "NEHR Access History", "AccessHistory", "AccessDate", "RelationshipId"}};
        WebApiServer.Route byType = r -> {
            JsonArray rows = new JsonArray();
            // a family member's stored summary rows ("FamilyHealthSummaries": RecordType, MemberId, HeaderName, LastUpdatedOn)
            for (JsonElement e : server.collection("FamilyHealthSummaries")) {
                if (text(e.getAsJsonObject(), "RecordType").equals(r.query.get("Type")) && text(e.getAsJsonObject(), "MemberId").equals(r.query.get("MemberId"))) {
                    rows.add(e);
                }
            }
            for (String[] type : summaries) {
                if (!type[0].equals(r.query.get("Type"))) {
                    continue;
                }
                int n = 0;
                String latest = "";
                for (JsonElement e : server.collection(type[2])) {
                    JsonObject record = e.getAsJsonObject();
                    if (text(record, type.length > 4 ? type[4] : "ChildId").equals(r.query.get("MemberId"))) {
                        n++;
                        String date = type[3] == null ? "" : text(record, type[3]);
                        latest = date.compareTo(latest) > 0 ? date : latest;
                    }
                }
                if (n > 0) {
                    JsonObject row = new JsonObject();
                    row.addProperty("HeaderName", type[1]);
                    row.addProperty("RecordType", type[0]);
                    row.addProperty("RecordDescription", type[1]);
                    row.addProperty("NoOfRecords", n);
                    row.addProperty("LastUpdatedOn", latest);
                    rows.add(row);
                }
            }
            JsonObject reply = coded("S0000");
            reply.add("FamilyHealthSummaries", rows);
            return reply;
        };
        server.route(SECURE + "GetFamilyHealthSummaryByType", byType);
        server.route(SECURE + "GetHealth", r -> {
            JsonObject summary = new JsonObject();
            summary.addProperty("type", r.query.get("Type"));
            summary.addProperty("title", r.query.get("Type"));
            summary.addProperty("hasData", byType.handle(r).getAsJsonArray("FamilyHealthSummaries").size() > 0);
            JsonObject reply = coded("S0000");
            reply.add("Summary", summary);
            return reply;
        });
        server.route(SECURE + "GetChildren", r -> WebApiServer.ok("Children", server.collection("Children")));
        server.route(SECURE + "GetToDoList", r -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : server.collection("ChildToDoList")) {
                JsonObject item = e.getAsJsonObject();
                if (text(item, "ChildId").equals(r.query.get("MemberId")) && text(item, "Type").equals(r.query.get("Type"))) {
                    items.add(item);
                }
            }
            JsonObject reply = coded("S0000");
            reply.add("Items", items);
            return reply;
        });

        JsonArray ctr = server.collection("CtrResults");
        ctr.add(ctrResult("CHM", "3", "2024-03-04T08:30:00", "SARS-CoV-2 (Swab) PCR", "Negative", false));
    }

    /** A child's (SourceCode "CHM") or family member's ("FHM") COVID-19 results: RecordsRoutes' GetCtrData hands these on. */
    static JsonObject ctrData(WebApiServer server, WebApiServer.Request r) {
        JsonArray ctr = server.collection("CtrResults");
        JsonArray records = new JsonArray();
        for (JsonElement e : ctr) {
            JsonObject c = e.getAsJsonObject();
            if (text(c, "SourceCode").equals(r.query.get("SourceCode"))
                    && text(c, "ProfileIdentifier").equals(r.query.getOrDefault("ProfileIdentifier", ""))) {
                records.add(c);
            }
        }
        // whose results: a child by its member id (sent as the profile), a family member by its profile identifier
        JsonObject member = new JsonObject();
        for (JsonElement e : server.collection("FamilyMembers")) {
            if (text(e.getAsJsonObject(), "CHM".equals(r.query.get("SourceCode")) ? "MemberId" : "ProfileIdentifier").equals(r.query.getOrDefault("ProfileIdentifier", ""))) {
                member = e.getAsJsonObject();
            }
        }
        JsonObject reply = coded("S0000");
        reply.add("CtrData", records);
        reply.addProperty("DisplayId", text(member, "MemberNric"));
        reply.addProperty("DisplayName", text(member, "DisplayName"));
        reply.addProperty("Remarks", "");
        return reply;
    }

    private static JsonObject ctrResult(String source, String profile, String date, String name, String indicator, boolean positive) {
        JsonObject o = new JsonObject();
        o.addProperty("SourceCode", source);
        o.addProperty("ProfileIdentifier", profile);
        o.addProperty("Date", date);
        o.addProperty("DisplayDateTime", WebApiServer.displayDateTime(date));
        o.addProperty("Name", name);
        o.addProperty("Indicator", indicator);
        o.addProperty("IsPositive", positive);
        o.addProperty("IsSerology", false);
        o.addProperty("Facility", "Children's Clinic");
        o.addProperty("RecordDetail", name + ": " + indicator);
        return o;
    }

    private static void registerGrowth(WebApiServer server) {
        JsonArray growth = server.collection("ChildGrowth");
        growth.add(measurement("3", "2024-01-15T10:00:00", "45.5", "98.0", "15.2"));
        JsonArray milestones = server.collection("ChildMilestones");
        milestones.add(milestone("3", 11, "Walks alone", "GM", "Achieved", 1));
        milestones.add(milestone("3", 12, "Says two or three words", "LANG", "Next", 2));

        server.route(SECURE + "AddChildGrowth", r -> {
            String[] values = {field(r, "HeadCircumference"), field(r, "Height"), field(r, "Weight")};
            boolean any = false;
            for (String v : values) {
                if (v == null || v.isEmpty()) {
                    continue;
                }
                double d;
                try {
                    d = Double.parseDouble(v);
                } catch (NumberFormatException e) {
                    d = 0;
                }
                if (d <= 0) {
                    return failed("E1101", "Please enter valid measurements.");
                }
                any = true;
            }
            if (!any) {
                return failed("E1100", "Please enter at least one measurement.");
            }
            growth.add(measurement(field(r, "ChildId"), java.time.LocalDateTime.now(java.time.ZoneOffset.ofHours(8)).withNano(0).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME), values[0], values[1], values[2]));
            return coded("S0000");
        });
        server.route(SECURE + "GetLatestChildGrowth", r -> {
            JsonObject latest = latest(growth, r.query.get("ChildId"));
            JsonArray records = new JsonArray();
            String[][] types = {{"HEAD", "HeadCircumference"}, {"HEIGHT", "Height"}, {"WEIGHT", "Weight"}, {"BMI", "BMI"}};
            for (String[] type : types) {
                String value = latest == null ? "" : text(latest, type[1]);
                JsonObject record = new JsonObject();
                record.addProperty("GrowthType", type[0]);
                record.addProperty("GrowthRange", latest == null ? null : "Normal");
                record.addProperty("Value", value);
                record.addProperty("DateTaken", latest == null ? null : text(latest, "DateTaken"));
                record.addProperty("HasValue", !value.isEmpty());
                record.addProperty("Interpretation", value.isEmpty() ? null : "Within the normal range");
                records.add(record);
            }
            JsonObject template = new JsonObject();
            template.addProperty("GrowthMessage", latest == null ? "No measurement has been recorded yet." : "Your child is growing well.");
            template.addProperty("GrowthRange", latest == null ? null : "Normal");
            template.add("Records", records);
            JsonObject reply = coded(latest == null ? "S0001" : "S0000");
            if (latest == null) {
                reply.addProperty("Message", "No growth record has been found.");
            }
            reply.add("Template", template);
            return reply;
        });
        server.route(SECURE + "GetChildGrowthDetails", r -> {
            JsonObject latest = latest(growth, r.query.get("ChildId"));
            JsonObject details = new JsonObject();
            for (String name : new String[]{"HeadCircumference", "Height", "Weight", "BMI"}) {
                String value = latest == null ? "" : text(latest, name);
                details.addProperty(name + "HasValue", !value.isEmpty());
                details.addProperty(name, value);
                details.addProperty(name + "Percentile", value.isEmpty() ? null : "50");
                details.addProperty(name + "PercentileDescription", value.isEmpty() ? null : "Within the normal range");
            }
            details.addProperty("DateTaken", latest == null ? null : text(latest, "DateTaken"));
            details.addProperty("GrowthProgressId", latest == null ? null : text(latest, "GrowthProgressId"));
            details.addProperty("IsEditable", "true");
            JsonObject reply = coded("S0000");
            reply.add("Details", details);
            return reply;
        });
        server.route(SECURE + "GetMilestoneSummary", r -> {
            JsonArray achieved = new JsonArray();
            JsonArray next = new JsonArray();
            for (JsonElement e : milestones) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("ChildId").getAsString().equals(r.query.get("ChildId"))) {
                    ("Achieved".equals(m.get("Status").getAsString()) ? achieved : next).add(m);
                }
            }
            JsonObject reply = coded("S0000");
            reply.add("AchievedMilestones", achieved);
            reply.add("NextMilestones", next);
            return reply;
        });
    }

    private static void registerMilestones(WebApiServer server) {
        JsonArray milestones = server.collection("ChildMilestones");
        JsonArray answers = server.collection("MilestoneResponses");
        server.route(SECURE + "GetMilestoneDetails", r -> {
            JsonObject reply = coded("S0000");
            for (JsonElement e : milestones) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("MilestoneId").getAsString().equals(r.query.get("MilestoneId"))) {
                    JsonObject detail = m.deepCopy();
                    detail.addProperty("MilestoneDescription", text(m, "MilestoneName") + ".");
                    detail.addProperty("MonthMostChildAchievedMilestone", m.get("Month").getAsInt());
                    detail.addProperty("Illustration", "");
                    reply.add("Detail", detail);
                }
            }
            return reply.has("Detail") ? reply : failed("E1200", "The milestone was not found.");
        });
        server.route(SECURE + "GetMilestoneResponses", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : answers) {
                JsonObject a = e.getAsJsonObject();
                if (text(a, "ChildId").equals(r.query.get("ChildId")) && text(a, "MilestoneId").equals(r.query.get("MilestoneId"))) {
                    out.add(a);
                }
            }
            JsonObject reply = coded("S0000");
            reply.add("Responses", out);
            return reply;
        });
        WebApiServer.Route add = r -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("ChildId", field(r, "ChildId"));
            answer.addProperty("MilestoneId", field(r, "MilestoneId"));
            answer.addProperty("Status", field(r, "Status"));
            answer.addProperty("Date", java.time.LocalDateTime.now(java.time.ZoneOffset.ofHours(8)).withNano(0).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            answers.add(answer);
            String next = "0";
            for (JsonElement e : milestones) {
                JsonObject m = e.getAsJsonObject();
                if (text(m, "ChildId").equals(field(r, "ChildId")) && "Next".equals(text(m, "Status"))
                        && !text(m, "MilestoneId").equals(field(r, "MilestoneId"))) {
                    next = text(m, "MilestoneId");
                    break;
                }
            }
            JsonObject reply = coded("S0000");
            reply.addProperty("IsConsecutiveNotYet", false);
            reply.addProperty("NextMilestoneId", next);
            return reply;
        };
        server.route(SECURE + "AddMilestoneResponse", add);
        server.route(SECURE + "AddMilestoneResponseFromInbox", add);
    }

    private static int count(JsonArray records, String key, String value) {
        int n = 0;
        for (JsonElement e : records) {
            n += text(e.getAsJsonObject(), key).equals(value) ? 1 : 0;
        }
        return n;
    }

    private static String field(WebApiServer.Request r, String name) {
        if (r.body != null && r.body.has(name) && !r.body.get(name).isJsonNull()) {
            return r.body.get(name).getAsString();
        }
        return r.query.get(name);
    }

    private static String text(JsonObject o, String name) {
        JsonElement v = o.get(name);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** The child's latest measurement, or null when none is recorded. */
    private static JsonObject latest(JsonArray growth, String childId) {
        JsonObject latest = null;
        for (JsonElement e : growth) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("ChildId").getAsString().equals(childId)
                    && (latest == null || text(m, "DateTaken").compareTo(text(latest, "DateTaken")) >= 0)) {
                latest = m;
            }
        }
        return latest;
    }

    private static JsonObject measurement(String childId, String dateTaken, String head, String height, String weight) {
        JsonObject o = new JsonObject();
        o.addProperty("ChildId", childId);
        o.addProperty("GrowthProgressId", childId + "-" + dateTaken);
        o.addProperty("DateTaken", dateTaken);
        o.addProperty("HeadCircumference", head == null ? "" : head);
        o.addProperty("Height", height == null ? "" : height);
        o.addProperty("Weight", weight == null ? "" : weight);
        String bmi = "";
        if (height != null && !height.isEmpty() && weight != null && !weight.isEmpty()) {
            double metres = Double.parseDouble(height) / 100;
            bmi = String.format(java.util.Locale.ROOT, "%.1f", Double.parseDouble(weight) / (metres * metres));
        }
        o.addProperty("BMI", bmi);
        return o;
    }

    private static JsonObject milestone(String childId, int id, String name, String type, String status, int order) {
        JsonObject o = new JsonObject();
        o.addProperty("ChildId", childId);
        o.addProperty("MilestoneId", id);
        o.addProperty("MilestoneName", name);
        o.addProperty("MilestoneType", type);
        o.addProperty("MilestoneTypeName", type);
        o.addProperty("Status", status);
        o.addProperty("Year", 1);
        o.addProperty("Month", 12 + order * 3);
        o.addProperty("Order", order);
        return o;
    }

    private static JsonObject coded(String code) {
        JsonObject out = status();
        out.addProperty("Code", code);
        return out;
    }

    private static JsonObject failed(String code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("Status", "F");
        out.addProperty("Code", code);
        out.addProperty("Message", message);
        return out;
    }

    private static JsonObject status() {
        JsonObject out = new JsonObject();
        out.addProperty("Status", "S");
        return out;
    }

    /** A child's letters grouped by ClassType ("LetterGroups": ClassType, Letters). */
    private static JsonObject letterGroups(JsonArray letters, String childId) {
        JsonObject groups = new JsonObject();
        for (JsonElement e : letters) {
            JsonObject l = e.getAsJsonObject();
            if (!l.get("ChildId").getAsString().equals(childId)) {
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

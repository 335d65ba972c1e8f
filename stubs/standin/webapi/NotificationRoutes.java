/*
 * Part of the web API stand-in (see WebApiServer): the notifications endpoints. The inbox
 * ("GetInboxMessage") is served ten messages at a time from the row offset in "Page", with
 * "HasMoreRecords" while more are stored; "AcknowledgeNotification" marks a group's messages read.
 * The notice groups ("GetNoticeGroups") and the messages of the asked group ("GetNoitifications"
 * by "GroupId", those of that "MessageGroupId") come from their stored collections; a tapped notice's reminder
 * ("GetNotificationAndReminderDetails") is the stored record of its "RefId". A few sample records
 * are stored at start (twelve inbox messages: two pages). A tapped notice's referral letter
 * ("GetReferralLetterDetails"), health assessment ("GetHealthAssessmentResultDetails") or oral
 * health status ("GetOralHealthStatusDetails") is the child's stored record of its "RefId" (the
 * collections "ChildReferralLetters", "ChildHealthAssessments" and "OralHealthRecords"). A device's push token
 * ("RegisterPushToken") and its inbox subscription ("SubscribeInbox") are stored in "PushTokens"
 * and "InboxSubscriptions"; "UnsubscribeInbox" drops the device's push tokens (stored under its
 * id, "UserId"). The signed-in account's access-history notices ("AccessHistoryNotification",
 * off at first) are read by "GetAccessHistoryNotificationStatus" and switched over by
 * "ToggleAccessHistoryNotification", both answering IsReceivingNotification.
 * A child-health inbox message names the children it concerns ("MemberIds", ids of the stored
 * "Children"): "GetImmunisationNotificationChildren" answers them as FamilyMembers and
 * "GetAccessHistoryNotificationChild" the first of them as FamilyMember.
 */
package standin.webapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class NotificationRoutes {

    static final int PAGE_SIZE = 10;

    private NotificationRoutes() {
    }

    private static JsonObject accessHistoryStatus(JsonObject account) {
        JsonObject out = WebApiServer.ok();
        out.addProperty("IsReceivingNotification", account.has("AccessHistoryNotification") && account.get("AccessHistoryNotification").getAsBoolean());
        return out;
    }

    static void register(WebApiServer server) {
        JsonArray inbox = server.collection("InboxMessages");
        JsonArray groups = server.collection("NoticeGroups");
        JsonArray messages = server.collection("NoticeMessages");
        JsonArray reminders = server.collection("NoticeReminders");

        server.route("secure/v1/GetInboxMessage", r -> {
            int offset = number(r.query.get("Page"));
            JsonArray page = new JsonArray();
            for (int i = offset; i < inbox.size() && i < offset + PAGE_SIZE; i++) {
                page.add(inbox.get(i));
            }
            JsonObject out = WebApiServer.ok("MessageList", page);
            out.addProperty("HasMoreRecords", offset + PAGE_SIZE < inbox.size());
            return out;
        });
        server.route("secure/v1/AcknowledgeNotification", r -> {
            String groupId = r.body != null && r.body.has("GroupId") ? r.body.get("GroupId").getAsString() : r.query.get("GroupId");
            for (JsonElement e : inbox) {
                JsonObject message = e.getAsJsonObject();
                if (message.get("GroupId").getAsString().equals(groupId)) {
                    message.addProperty("IsRead", true);
                }
            }
            return WebApiServer.ok();
        });
        server.route("secure/v1/GetNotificationAndReminderDetails", r -> {
            for (JsonElement e : reminders) {
                if (e.getAsJsonObject().get("RecordId").getAsString().equals(r.query.get("RefId"))) {
                    return WebApiServer.ok("Record", e);
                }
            }
            return WebApiServer.ok("Record", null);
        });
        String[][] details = {{"GetReferralLetterDetails", "ChildReferralLetters"},
                {"GetHealthAssessmentResultDetails", "ChildHealthAssessments"}, {"GetOralHealthStatusDetails", "OralHealthRecords"}};
        for (String[] d : details) {
            server.route("secure/v1/" + d[0], r -> {
                for (JsonElement e : server.collection(d[1])) {
                    if (e.getAsJsonObject().get("RecordId").getAsString().equals(r.query.get("RefId"))) {
                        return WebApiServer.ok("Record", e);
                    }
                }
                return WebApiServer.ok("Record", null);
            });
        }
        server.route("secure/v1/RegisterPushToken", r -> {
            server.collection("PushTokens").add(r.body);
            return WebApiServer.ok();
        });
        server.route("secure/v1/SubscribeInbox", r -> {
            server.collection("InboxSubscriptions").add(r.body);
            return WebApiServer.ok();
        });
        server.route("secure/v1/UnsubscribeInbox", r -> {
            JsonArray tokens = server.collection("PushTokens");
            for (int i = tokens.size() - 1; i >= 0; i--) {
                JsonElement device = tokens.get(i).getAsJsonObject().get("UserId");
                if (device != null && device.getAsString().equals(r.body == null ? null : r.body.get("DeviceId").getAsString())) {
                    tokens.remove(i);
                }
            }
            return WebApiServer.ok();
        });
        server.route("secure/v1/GetAccessHistoryNotificationStatus", r -> accessHistoryStatus(server.account(r.token)));
        server.route("secure/v1/ToggleAccessHistoryNotification", r -> {
            JsonObject account = server.account(r.token);
            account.addProperty("AccessHistoryNotification", !accessHistoryStatus(account).get("IsReceivingNotification").getAsBoolean());
            return accessHistoryStatus(account);
        });
        server.route("secure/v1/GetImmunisationNotificationChildren", r -> WebApiServer.ok("FamilyMembers", noticeChildren(server, inbox, r.query.get("GroupId"))));
        server.route("secure/v1/GetAccessHistoryNotificationChild", r -> {
            JsonArray children = noticeChildren(server, inbox, r.query.get("GroupId"));
            JsonObject out = WebApiServer.ok();
            if (children.size() > 0) {
                out.add("FamilyMember", children.get(0));
            }
            return out;
        });
        server.route("secure/v1/GetNoticeGroups", r -> WebApiServer.ok("NoticeGroups", groups));
        server.route("secure/v1/GetNoitifications", r -> {
            Map<String, JsonArray> byGroup = new LinkedHashMap<>();
            for (JsonElement e : messages) {
                JsonObject message = e.getAsJsonObject().deepCopy();
                String group = message.remove("MessageGroupId").getAsString();
                if (!group.equals(r.query.get("GroupId"))) {
                    continue;
                }
                byGroup.computeIfAbsent(group, g -> new JsonArray()).add(message);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonArray> entry : byGroup.entrySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("MessageGroupId", entry.getKey());
                group.add("MessageList", entry.getValue());
                list.add(group);
            }
            return WebApiServer.ok("MessageGroupList", list);
        });

        inbox.add(inboxMessage(1, "SH", "School health screening", "Your child's screening results are ready.", "12 Mar 2024"));
        inbox.add(inboxMessage(2, "MKT", "Healthy eating week", "Join the talks at your nearest polyclinic.", "10 Mar 2024"));
        inbox.add(inboxMessage(3, "SFL", "Settings updated", "Your notification settings were changed.", "08 Mar 2024"));
        for (int i = 4; i <= 12; i++) {
            inbox.add(inboxMessage(i, "MKT", "Health tip " + i, "A tip for a healthier week.", "0" + (i % 7 + 1) + " Mar 2024"));
        }
        JsonObject group = new JsonObject();
        group.addProperty("GroupId", "100");
        group.addProperty("MemberId", "7");
        group.addProperty("Photo", "");
        group.addProperty("PhotoName", "member7");
        groups.add(group);
        JsonObject message = new JsonObject();
        message.addProperty("MessageGroupId", "100");
        message.addProperty("NotificationId", 501);
        message.addProperty("Category", "SH");
        message.addProperty("SubCategory", "SREMINDER");
        message.addProperty("Title", "Dental visit reminder");
        message.addProperty("Message", "A dental check is due this month.");
        message.addProperty("DetailsMemberId", 7);
        message.addProperty("DetailsRefId", "R501");
        message.addProperty("DetailsCategory", "SH");
        messages.add(message);
        JsonObject reminder = new JsonObject();
        reminder.addProperty("RecordId", "R501");
        reminder.addProperty("RecordType", "SREMINDER");
        reminder.addProperty("RecordDate", "15 Mar 2024");
        reminder.addProperty("LetterName", "Dental check reminder");
        reminder.addProperty("LetterType", "Reminder");
        reminder.addProperty("EducationLevel", "Primary");
        reminder.addProperty("Venue", "School Dental Centre");
        reminders.add(reminder);
    }

    /** The stored children an inbox message (by GroupId) names in its "MemberIds", as family members. */
    private static JsonArray noticeChildren(WebApiServer server, JsonArray inbox, String groupId) {
        JsonArray members = new JsonArray();
        for (JsonElement e : inbox) {
            JsonObject message = e.getAsJsonObject();
            if (!message.get("GroupId").getAsString().equals(groupId) || !message.has("MemberIds")) {
                continue;
            }
            for (JsonElement id : message.getAsJsonArray("MemberIds")) {
                for (JsonElement c : server.collection("Children")) {
                    JsonObject child = c.getAsJsonObject();
                    if (child.get("childId").getAsString().equals(id.getAsString())) {
                        JsonObject member = new JsonObject();
                        member.addProperty("MemberId", Integer.parseInt(id.getAsString()));
                        member.addProperty("Relationship", text(child, "relationship", "Child"));
                        member.addProperty("MemberNric", text(child, "nric", ""));
                        member.addProperty("memberNric", text(child, "nric", ""));
                        member.addProperty("DisplayName", text(child, "name", ""));
                        member.addProperty("Photo", text(child, "photoPath", ""));
                        member.addProperty("DateOfBirth", text(child, "dateOfBirth", ""));
                        member.addProperty("Gender", text(child, "sex", ""));
                        member.addProperty("GrowthChartVersion", 1);
                        member.addProperty("DataSource", "");
                        member.addProperty("ProfileIdentifier", text(child, "profileId", id.getAsString()));
                        members.add(member);
                    }
                }
            }
        }
        return members;
    }

    private static String text(JsonObject o, String key, String otherwise) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : otherwise;
    }

    private static JsonObject inboxMessage(int groupId, String category, String title, String text, String date) {
        JsonObject m = new JsonObject();
        m.addProperty("GroupId", groupId);
        m.addProperty("Category", category);
        m.addProperty("SubCategory", "");
        m.addProperty("Title", title);
        m.addProperty("Message", text);
        m.addProperty("ActionUrl", "");
        m.addProperty("MessageDate", date);
        m.addProperty("MessageDateText", date);
        m.addProperty("IsRead", false);
        return m;
    }

    private static int number(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

/*
 * Stand-in for the web API's family-and-friends and caregiver endpoints (part of the web API
 * stand-in, see WebApiServer): family members and caregivers kept in the server's store. A family
 * member or a caregiver can be added only under an NRIC/FIN whose check letter is right;
 * ValidateFamilyMember and ValidateCaregiverNric answer the same check (a refusal, as the app shows
 * it, with its code and message). The record types a caregiver may be granted are the
 * store's HealthRecordTypes.
 */
package standin.webapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class FamilyRoutes {

    private FamilyRoutes() {
    }

    static void register(WebApiServer server) {
        JsonArray members = server.collection("FamilyMembers");
        JsonArray caregivers = server.collection("Caregivers");
        server.route("secure/v1/GetFamilyMembers", r -> WebApiServer.ok("FamilyMembers", members));
        server.route("secure/v1/ValidateFamilyMember", r -> {
            if (!isValidNric(text(r, "MemberNric"))) {
                throw new WebApiServer.Failure(400, "The NRIC/FIN is not valid.");
            }
            JsonObject out = WebApiServer.ok();
            out.addProperty("IsValidFamilyMember", true);
            return out;
        });
        server.route("secure/v1/AddFamilyMember", r -> {
            String nric = text(r, "MemberNric");
            if (!isValidNric(nric)) {
                throw new WebApiServer.Failure(400, "The NRIC/FIN is not valid.");
            }
            JsonObject member = r.body.deepCopy();
            member.addProperty("MemberId", String.valueOf(members.size() + 1));
            members.add(member);
            return WebApiServer.ok("FamilyMember", member);
        });
        server.route("secure/v1/UpdateFamilyMember", r -> {
            JsonObject member = find(members, "MemberId", text(r, "MemberId"));
            for (String key : r.body.keySet()) {
                member.add(key, r.body.get(key));
            }
            return WebApiServer.ok("FamilyMember", member);
        });
        server.route("secure/v1/DeleteFamilyMember", r -> {
            members.remove(find(members, "MemberId", text(r, "MemberId")));
            return WebApiServer.ok();
        });
        server.route("secure/v1/ValidateCaregiverNric", r -> {
            String nric = text(r, "Nric");
            JsonObject out = WebApiServer.ok();
            if (nric != null && nric.equalsIgnoreCase(server.account(r.token).get("Nric").getAsString())) {
                out.addProperty("Status", "F");
                out.addProperty("Code", "CG01");
                out.addProperty("Message", "You cannot add yourself as your caregiver.");
                out.addProperty("IsValid", false);
                return out;
            }
            if (!isValidNric(nric)) {
                throw new WebApiServer.Failure(400, "The NRIC/FIN is not valid.");
            }
            out.addProperty("IsValid", true);
            return out;
        });
        server.route("secure/v1/GetCaregiverList", r -> WebApiServer.ok("Caregivers", caregivers));
        JsonArray recordTypes = server.collection("HealthRecordTypes");
        server.route("secure/v1/GetAllHealthRecordTypes", r -> WebApiServer.ok("HealthRecordTypes", recordTypes));
        server.route("secure/v1/AddCaregiver", r -> {
            String nric = text(r, "CaregiverNric");
            if (!isValidNric(nric)) {
                throw new WebApiServer.Failure(400, "The NRIC/FIN is not valid.");
            }
            JsonObject caregiver = r.body.deepCopy();
            caregiver.addProperty("MemberId", caregivers.size() + 1);
            caregiver.addProperty("Nric", nric);
            caregivers.add(caregiver);
            return WebApiServer.ok();
        });
        server.route("secure/v1/UpdateCaregiver", r -> {
            JsonObject caregiver = find(caregivers, "MemberId", text(r, "MemberId"));
            for (String key : r.body.keySet()) {
                caregiver.add(key, r.body.get(key));
            }
            return WebApiServer.ok();
        });
        server.route("secure/v1/RevokeCaregiver", r -> {
            caregivers.remove(find(caregivers, "MemberId", text(r, "MemberId")));
            return WebApiServer.ok();
        });
    }

    /** One letter S, T, F or G, seven digits, and the check letter those give (either case, as the app's own check takes them). */
    static boolean isValidNric(String nric) {
        if (nric == null || !(nric = nric.toUpperCase(java.util.Locale.ROOT)).matches("^[STFG]\\d{7}[A-Z]$")) {
            return false;
        }
        int[] weights = {2, 7, 6, 5, 4, 3, 2};
        char first = nric.charAt(0);
        int sum = (first == 'T' || first == 'G') ? 4 : 0;
        for (int i = 0; i < 7; i++) {
            sum += (nric.charAt(i + 1) - '0') * weights[i];
        }
        String letters = (first == 'S' || first == 'T') ? "JZIHGFEDCBA" : "XWUTRQPNMLK";
        return nric.charAt(8) == letters.charAt(sum % 11);
    }

    private static String text(WebApiServer.Request r, String name) {
        if (r.body != null && r.body.has(name) && !r.body.get(name).isJsonNull()) {
            return r.body.get(name).getAsString();
        }
        return r.query.get(name);
    }

    private static JsonObject find(JsonArray list, String key, String value) throws WebApiServer.Failure {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        throw new WebApiServer.Failure(404, "No record with " + key + " " + value);
    }
}

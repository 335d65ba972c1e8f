/*
 * Part of the web API stand-in (see WebApiServer): the financial consents of
 * FinancialConsentActivity and FinancialConsentFragment. "secure/v1/SubmitMedicalClaimConsent"
 * keeps the signed-in account's medical claims authorisation (the app's HHMCAFRequest: its fields
 * have no serialized names, so they come under their own names, "CpfNumber", "requestorName",
 * "effectiveStartDate", ...) in the stored collection "MedicalClaimConsents", one per NRIC, and
 * answers IsNewUser ("true" on the account's first authorisation); a form without a CPF number or
 * effective start date is refused. "secure/v1/GetMedicalClaimConsentDetails" answers the kept
 * authorisation, and "secure/v1/GetFinancialConsent" whether it is given, with its update and
 * start dates. No data sharing consent is kept, and the stand-in holds no MHA records (nor the
 * account's age), so IsDataSharingConsented and IsMHAAvailable are false and Age is left out.
 * "secure/v1/UpdateConsent" (ConsentActivity's agree button) marks the signed-in account's
 * consents agreed ("IsAllConsentAgreed").
 */
package standin.webapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;

final class FinancialConsentRoutes {

    private static final String SECURE = "secure/v1/";

    private FinancialConsentRoutes() {
    }

    static void register(WebApiServer server) {
        JsonArray consents = server.collection("MedicalClaimConsents");
        server.route(SECURE + "SubmitMedicalClaimConsent", r -> {
            String nric = text(server.account(r.token), "Nric");
            if (field(r, "CpfNumber").isEmpty() || field(r, "effectiveStartDate").isEmpty()) {
                throw new WebApiServer.Failure(400, "The CPF number and the effective start date are needed.");
            }
            JsonObject consent = find(consents, nric);
            boolean isNew = consent == null;
            if (isNew) {
                consent = new JsonObject();
                consent.addProperty("Nric", nric);
                consents.add(consent);
            }
            String name = field(r, "requestorName");
            consent.addProperty("Name", name.isEmpty() ? text(server.account(r.token), "Name") : name);
            consent.addProperty("CpfNumber", field(r, "CpfNumber"));
            consent.addProperty("IsCpfSameAsNric", field(r, "IsCpfSameAsNric"));
            consent.addProperty("ResidencyStatus", field(r, "ResidencyStatus"));
            consent.addProperty("DateOfBirth", field(r, "DateOfBirth"));
            consent.addProperty("FinOrPassport", field(r, "FinOrPassport"));
            consent.addProperty("StartDate", field(r, "effectiveStartDate"));
            // The app reads the update date as clock time at +08:00.
            consent.addProperty("UpdatedDate", LocalDateTime.now(ZoneOffset.ofHours(8)).withNano(0).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            JsonObject out = WebApiServer.ok();
            out.addProperty("IsNewUser", String.valueOf(isNew));
            return out;
        });
        server.route(SECURE + "GetMedicalClaimConsentDetails", r -> {
            JsonObject consent = find(consents, text(server.account(r.token), "Nric"));
            if (consent == null) {
                throw new WebApiServer.Failure(404, "No medical claims authorisation has been given.");
            }
            JsonObject out = WebApiServer.ok();
            for (String name : new String[]{"CpfNumber", "Name", "ResidencyStatus", "DateOfBirth", "StartDate", "FinOrPassport"}) {
                out.add(name, consent.get(name));
            }
            return out;
        });
        server.route(SECURE + "GetFinancialConsent", r -> {
            JsonObject consent = find(consents, text(server.account(r.token), "Nric"));
            JsonObject out = WebApiServer.ok();
            out.addProperty("IsMedicalClaimConsented", consent != null);
            if (consent != null) {
                out.add("MedicalClaimUpdatedDate", consent.get("UpdatedDate"));
                out.add("MedicalClaimStartDate", consent.get("StartDate"));
            }
            out.addProperty("IsDataSharingConsented", false);
            out.addProperty("IsMHAAvailable", false);
            return out;
        });
        server.route(SECURE + "UpdateConsent", r -> {
            server.account(r.token).addProperty("IsAllConsentAgreed", true);
            return WebApiServer.ok();
        });
    }

    private static JsonObject find(JsonArray consents, String nric) {
        for (JsonElement e : consents) {
            if (text(e.getAsJsonObject(), "Nric").equals(nric)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String field(WebApiServer.Request r, String name) {
        if (r.body != null && r.body.has(name) && !r.body.get(name).isJsonNull()) {
            return r.body.get(name).getAsString().trim();
        }
        return r.query.getOrDefault(name, "");
    }

    private static String text(JsonObject o, String name) {
        JsonElement v = o == null ? null : o.get(name);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}

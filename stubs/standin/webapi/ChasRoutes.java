/*
 * Part of the web API stand-in (see WebApiServer): the CHAS card screen's endpoints
 * (o.SubsidyService). "ChasCards" keeps one card per MemberId ("0" for the signed-in user, who
 * sends none): its PersonalDetails (CardType, CardExpiryDate) and the latest claim of each subsidy
 * type (ChronicClaim, DentalClaim, ...; the samples are dated this year). GetChasClaimSummary
 * answers a member's card and its claims of the asked Year (Summary, HasClaims when it carries any);
 * GetChasBalance answers a subsidy type's balance as the DisplayHtml the screen's popup shows.
 * GetChasClaims answers the transaction history (app.ChasTransactionHistoryActivity): the card's
 * claims of one SubsidyType (the claim's Type) and Year, ten from Offset. A member without a card
 * gets a failure status.
 */
package standin.webapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ChasRoutes {

    private static final String SECURE = "secure/v1/";

    private ChasRoutes() {
    }

    static void register(WebApiServer server) {
        JsonArray cards = server.collection("ChasCards");
        JsonObject card = new JsonObject();
        card.addProperty("MemberId", "0");
        JsonObject details = new JsonObject();
        details.addProperty("CardType", "CHAS Blue");
        details.addProperty("CardExpiryDate", "2027-06-30T12:00:00");
        card.add("PersonalDetails", details);
        String year = String.valueOf(java.time.Year.now().getValue());
        card.add("ChronicClaim", claim("C1", year + "-03-05", "Bukit Clinic", "Chronic", "Diabetes review", "80.00", "80.00", "0.00"));
        card.add("DentalClaim", claim("D1", year + "-05-20", "Smile Dental", "Dental", "Scaling and polishing", "60.00", "28.00", "32.00"));
        cards.add(card);

        server.route(SECURE + "GetChasClaimSummary", r -> {
            JsonObject found = find(cards, r.query.get("MemberId"));
            if (found == null) {
                return failure();
            }
            JsonObject summary = found.deepCopy();
            summary.remove("MemberId");
            for (String key : found.keySet()) {
                if (key.endsWith("Claim") && !inYear(found.get(key), r.query.get("Year"))) {
                    summary.remove(key);
                }
            }
            summary.addProperty("HasClaims", summary.has("ChronicClaim") || summary.has("ChronicNoDrugClaim")
                    || summary.has("CommonIllnessClaim") || summary.has("DentalClaim"));
            return WebApiServer.ok("Summary", summary);
        });
        server.route(SECURE + "GetChasBalance", r -> {
            if (find(cards, r.query.get("MemberId")) == null) {
                return failure();
            }
            JsonObject out = WebApiServer.ok();
            out.addProperty("DisplayHtml", "<p>" + r.query.get("SubsidyType") + " balance for " + r.query.get("Year") + ": $500.00</p>");
            return out;
        });
        server.route(SECURE + "GetChasClaims", r -> {
            JsonObject found = find(cards, r.query.get("MemberId"));
            if (found == null) {
                return failure();
            }
            String offset = r.query.get("Offset");
            return claims(found, r.query.get("SubsidyType"), r.query.get("Year"), offset == null ? 0 : Integer.parseInt(offset));
        });
    }

    private static JsonObject claims(JsonObject card, String subsidyType, String year, int offset) {
        JsonArray matching = new JsonArray();
        for (String key : card.keySet()) {
            JsonElement e = card.get(key);
            if (key.endsWith("Claim") && e.getAsJsonObject().get("Type").getAsString().equalsIgnoreCase(subsidyType) && inYear(e, year)) {
                matching.add(e);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = offset; i < matching.size() && page.size() < 10; i++) {
            page.add(matching.get(i));
        }
        JsonObject claims = new JsonObject();
        claims.add("PersonalDetails", card.get("PersonalDetails"));
        claims.add("Claims", page);
        claims.addProperty("HasMoreRecords", offset + page.size() < matching.size());
        return WebApiServer.ok("ChasClaims", claims);
    }

    /** A claim of the year (yyyy) its ClaimDate (yyyy-MM-dd) falls in; any claim when no year is asked. */
    private static boolean inYear(JsonElement claim, String year) {
        return year == null || claim.getAsJsonObject().get("ClaimDate").getAsString().startsWith(year);
    }

    private static JsonObject find(JsonArray cards, String memberId) {
        String id = memberId == null || memberId.isEmpty() ? "0" : memberId;
        for (JsonElement e : cards) {
            if (e.getAsJsonObject().get("MemberId").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject failure() {
        JsonObject out = new JsonObject();
        out.addProperty("Status", "F");
        out.addProperty("Code", "CHAS_NOT_FOUND");
        out.addProperty("Message", "No CHAS card found.");
        return out;
    }

    private static JsonObject claim(String id, String date, String clinic, String type, String procedure,
            String before, String subsidy, String after) {
        JsonObject claim = new JsonObject();
        claim.addProperty("ClaimId", id);
        claim.addProperty("ClaimDate", date);
        claim.addProperty("ClinicName", clinic);
        claim.addProperty("Type", type);
        claim.addProperty("Tier", "1");
        claim.addProperty("Procedure", procedure);
        claim.addProperty("Quantity", "1");
        claim.addProperty("AmountBeforeSubsidy", before);
        claim.addProperty("Subsidy", subsidy);
        claim.addProperty("AmountAfterSubsidy", after);
        return claim;
    }
}

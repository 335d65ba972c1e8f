package standin.webapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * The e-service access checks of the stand-in web API (o.HealthDataRepository, run before a side-menu
 * item of the user's own records opens): "secure/v1/GetVhbUser" answers whether the user has a
 * health booklet and is a citizen or PR (IsVhbUser, IsSingaporeanOrPr; true unless the account says
 * otherwise); "secure/v1/GetHealthData" (Type) answers the type's Summary (the app's
 * app.HealthSummary: its fields have no serialized names, so type, title = the PersonalHealthSummaries
 * row's HeaderName or the type, hasData = true), the user's own vitals summary (each type with its
 * latest reading from the collection "Vitals", DependentId 0, as GetVitalsSummary answers it, under
 * the app's HHVitals names "mRecordType", "mVitalResult", "mLastUpdatedOn", ...), MhaDataAvailable
 * and Age (-1: unknown, unless the account has one).
 */
final class AccessCheckRoutes {
    private AccessCheckRoutes() {
    }

    static void register(WebApiServer server) {
        server.route("secure/v1/GetVhbUser", r -> {
            JsonObject account = server.account(r.token);
            JsonObject out = WebApiServer.ok();
            out.addProperty("IsVhbUser", !account.has("IsVhbUser") || account.get("IsVhbUser").getAsBoolean());
            out.addProperty("IsSingaporeanOrPr", !account.has("IsSingaporeanOrPr") || account.get("IsSingaporeanOrPr").getAsBoolean());
            return out;
        });
        server.route("secure/v1/GetHealthData", r -> {
            JsonObject account = server.account(r.token);
            String type = r.query.get("Type");
            JsonObject summary = new JsonObject();
            summary.addProperty("type", type);
            summary.addProperty("title", type);
            summary.addProperty("hasData", true);
            for (JsonElement e : server.collection("PersonalHealthSummaries")) {
                if (e.getAsJsonObject().get("RecordType").getAsString().equals(type)) {
                    summary.add("title", e.getAsJsonObject().get("HeaderName"));
                }
            }
            JsonArray vitals = new JsonArray();
            for (JsonElement e : VitalsRoutes.summaries(server.collection("Vitals"), "0")) {
                JsonObject vital = new JsonObject();
                for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                    vital.add("m" + field.getKey(), field.getValue());
                }
                vitals.add(vital);
            }
            JsonObject out = WebApiServer.ok("Summary", summary);
            out.add("Vitals", vitals);
            out.addProperty("MhaDataAvailable", account.has("MhaDataAvailable") && account.get("MhaDataAvailable").getAsBoolean());
            out.addProperty("Age", account.has("Age") ? account.get("Age").getAsInt() : -1);
            return out;
        });
    }
}

/*
 * Stand-in for the web API's own-profile endpoint (part of the web API stand-in, see
 * WebApiServer): UpdateUserProfile keeps the email, contact number and photo the app sends on the
 * signed-in account, so the next GetSecuredUserProfile returns them. SubmitDRANative keeps the
 * diabetes risk assessment's token ("DRASubmissions") and answers with the email its result goes
 * to: the account's, empty while it has none.
 */
package standin.webapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

final class ProfileRoutes {

    private static final String[] EDITABLE = {"Email", "ContactNumber", "Photo"};

    private ProfileRoutes() {
    }

    static void register(WebApiServer server) {
        server.route("secure/v1/UpdateUserProfile", r -> {
            JsonObject account = server.account(r.token);
            for (String key : EDITABLE) {
                if (r.body != null && r.body.has(key)) {
                    account.add(key, r.body.get(key));
                }
            }
            JsonObject out = WebApiServer.ok();
            for (Map.Entry<String, JsonElement> e : account.entrySet()) {
                out.add(e.getKey(), e.getValue());
            }
            return out;
        });
        server.route("secure/v1/SubmitDRANative", r -> {
            JsonObject account = server.account(r.token);
            JsonObject submission = new JsonObject();
            submission.add("Nric", account.get("Nric"));
            submission.addProperty("Token", r.query.get("Token"));
            server.collection("DRASubmissions").add(submission);
            return WebApiServer.ok("Email", account.has("Email") ? account.get("Email") : new JsonPrimitive(""));
        });
    }
}

/*
 * Part of the web API stand-in (see WebApiServer): the sign-in endpoints of the auth screens.
 * "secure/v1/Login" takes the SingPass access token the client sends (handed out by
 * "public/v1/Login", which stands in for the SingPass page) and answers the session's own tokens;
 * "secure/v1/GetLoginResult" answers the signed-in user; the personas list of PersonaListActivity
 * ("_vti_bin/PortalService.svc/GetPersonas") answers its stored "Personas" strings as Data (the
 * caregiver NRIC check, which refuses the user's own NRIC, is in FamilyRoutes).
 * "secure/v1/GetLowRiskAccessToken" (SingPassPresenter's sign-in sequence, kept as the RegId)
 * answers a low-risk token made from the signed-in account's id.
 */
package standin.webapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class AuthRoutes {

    private AuthRoutes() {
    }

    static void register(WebApiServer server) {
        server.route("secure/v1/Login", r -> {
            JsonObject out = WebApiServer.ok();
            out.addProperty("AccessToken", r.token);
            out.addProperty("IdToken", r.token);
            return out;
        });
        server.route("secure/v1/GetLoginResult", r -> {
            JsonObject user = new JsonObject();
            for (Map.Entry<String, JsonElement> e : server.account(r.token).entrySet()) {
                if (!e.getKey().equals("Password")) {
                    user.add(e.getKey(), e.getValue());
                }
            }
            return WebApiServer.ok("User", user);
        });
        server.route("secure/v1/GetLowRiskAccessToken", r -> {
            JsonObject out = WebApiServer.ok();
            out.addProperty("lowRiskAccessToken", "low-risk-" + server.account(r.token).get("UserId").getAsString());
            return out;
        });
        JsonArray personas = server.collection("Personas");
        for (String persona : new String[]{"Parent", "Senior", "Youth", "Working Adult"}) {
            personas.add(persona);
        }
        server.route("_vti_bin/PortalService.svc/GetPersonas", r -> WebApiServer.ok("Data", personas));
    }
}

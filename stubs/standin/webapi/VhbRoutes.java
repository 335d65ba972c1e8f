package standin.webapi;

import com.google.gson.JsonObject;

/**
 * The booklet (VHB) endpoints of the stand-in web API: SaveBiomets keeps the height, weight and
 * unit flag on the signed-in account.
 */
final class VhbRoutes {
    private VhbRoutes() {
    }

    static void register(WebApiServer server) {
        server.route("secure/v1/SaveBiomets", r -> {
            JsonObject account = server.account(r.token);
            account.addProperty("Height", r.query.get("Height"));
            account.addProperty("Weight", r.query.get("Weight"));
            account.addProperty("IsMetric", Boolean.parseBoolean(r.query.get("IsMetric")));
            return WebApiServer.ok();
        });
    }
}

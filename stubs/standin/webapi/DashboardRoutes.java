/*
 * Stand-in for the web API's dashboard endpoints (part of the web API stand-in, see WebApiServer):
 * GetProfile answers the side menu with the signed-in account's name and email, and
 * GetDashBoardAppointments the appointments stored under "DashBoardAppointments" (tests add them
 * with collection(...)), each with AppointmentDateTime, Institution and DisplayDateTime.
 */
package standin.webapi;

import com.google.gson.JsonObject;

final class DashboardRoutes {

    private DashboardRoutes() {
    }

    static void register(WebApiServer server) {
        server.route("secure/v1/GetProfile", r -> {
            JsonObject account = server.account(r.token);
            JsonObject data = new JsonObject();
            data.add("Name", account.get("Name"));
            data.add("Email", account.get("Email"));
            return WebApiServer.ok("Data", data);
        });
        server.route("secure/v1/GetDashBoardAppointments", r -> WebApiServer.ok("Appointments", server.collection("DashBoardAppointments")));
    }
}

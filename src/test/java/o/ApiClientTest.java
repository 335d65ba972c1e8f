/*
 * Drives the HHSecureCommonService client from HHApplication's API client against a local
 * WebApiServer. setUp points UrlConfig's base-URL property at that server and empties the token
 * store before it creates the service. The first test logs in, stores the returned access token,
 * and reads the secured profile and the server time. The second test reads the profile with no
 * token and passes the error reply through ResponseHandler.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService;
import standin.webapi.WebApiServer;

/**
 * The web API client against the stand-in server on this machine: requests go to the configured
 * base URL with the session's token, and an error reply reaches the failure handler.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private HHSecureCommonService service;

    @Before
    public void setUp() throws Exception {
        // The property is set before the client is asked for the service, so the service's
        // requests go to this server.
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, WebApiServer.start().baseUrl());
        // Emptying the store starts each test signed out, which the error-reply test relies on.
        TokenStore.getInstance().values.clear();
        service = HHApplication.getApiClient().createService(HHSecureCommonService.class);
    }

    @Test
    public void signsInAndReadsTheProfileWithTheSessionToken() {
        Map<String, String> credentials = new HashMap<>();
        credentials.put("Nric", "S1234567D");
        credentials.put("Password", "password");
        LoginResponse login = service.login(credentials).blockingFirst();
        assertEquals("S", login.status);
        // The profile and server-time calls below send this token; the second test shows the reply
        // when no token is held.
        TokenStore.getInstance().values.put("ACCESS_TOKEN", login.accessToken);

        SingPassProfile profile = service.getSecuredUserProfile().blockingFirst();
        assertEquals("Tan Ah Kow", profile.name);
        assertEquals(1, profile.userId);
        assertNotNull(service.getServerDateTime().blockingFirst().getServerDateTime());
    }

    @Test
    public void anErrorReplyGoesToTheFailureHandler() {
        SingPassProfile reply = service.getSecuredUserProfile().blockingFirst();
        final String[] handled = new String[1];
        // The lambdas write into a one-slot array because a lambda cannot assign a local variable;
        // handled[0] records which branch ran and with which code.
        ResponseHandler.INSTANCE.handle(reply, r -> handled[0] = "success", r -> handled[0] = "failure:" + r.code, null);
        assertEquals("failure:RED_ZONE_TOKEN_EXPIRED", handled[0]);
        assertTrue(reply.message.contains("session"));
    }
}

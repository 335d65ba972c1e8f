/*
 * Checks the push-token code of MyFirebaseInstanceIDService against the "UserInfo" shared
 * preferences. Registering with an empty token starts no request. The static reply handlers take
 * ApiResponse objects built in the test, then store or remove "PushNotificationToken", set
 * "retryRefreshTokenApiCall" and report a PushStatus to a listener. No handler test makes a
 * network call; each one passes its reply in directly.
 */
package sg.gov.jallelin.healthhub.pushnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import common.PushStatus;
import o.ApiResponse;
import o.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseInstanceIDServiceTest {
    private Context context;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Clears the static helper instance that an earlier test may have set, so it is not
        // carried into this test.
        PrefsHelper.instance = null;
        context = RuntimeEnvironment.getApplication();
        // Mode 0 is Context.MODE_PRIVATE. The handlers' results are read back from this file.
        prefs = context.getSharedPreferences("UserInfo", 0);
    }

    /**
     * Only the status is set; code and message stay unset unless a test fills them in.
     */
    private static ApiResponse reply(String status) {
        ApiResponse response = new ApiResponse();
        response.status = status;
        return response;
    }

    @Test
    public void serviceNeverSendsAnEmptyToken() {
        MyFirebaseInstanceIDService service = Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get();
        // With an empty token, compositeDisposable is still null afterwards, so no subscription
        // was made.
        service.registerPushToken(service, "", "device", null);
        assertNull(service.compositeDisposable);
    }

    @Test
    public void refreshReplyStoresTokenOnSuccessAndMarksRetryOtherwise() throws Exception {
        // A lowercase "s" counts as success. The stored token and the false flag show this, and
        // the default of true passed to getBoolean proves the flag was actually written.
        MyFirebaseInstanceIDService.handleTokenResponse(context, "fresh", reply("s"));
        assertEquals("fresh", prefs.getString("PushNotificationToken", null));
        assertFalse(prefs.getBoolean("retryRefreshTokenApiCall", true));

        // "F" sets the retry flag, where the default of false proves the write, and the earlier
        // token "fresh" is kept.
        MyFirebaseInstanceIDService.handleTokenResponse(context, "other", reply("F"));
        assertTrue(prefs.getBoolean("retryRefreshTokenApiCall", false));
        assertEquals("fresh", prefs.getString("PushNotificationToken", null));
    }

    @Test
    public void registerReplyReportsToListenerAndClearsTokenOnErrorCode() throws Exception {
        List<PushStatus> results = new ArrayList<>();
        MyFirebaseInstanceIDService.handleRegisterResponse((status, reason) -> results.add(status), true, context, "tok", reply("S"));
        assertEquals("tok", prefs.getString("PushNotificationToken", null));
        // Both the "S" and "E" replies reach the listener, and "E" is reported as FAILURE.
        MyFirebaseInstanceIDService.handleRegisterResponse((status, reason) -> results.add(status), true, context, "tok", reply("E"));
        assertEquals(2, results.size());
        assertEquals(PushStatus.FAILURE, results.get(1));

        ApiResponse warning = reply("W");
        warning.code = "E01";
        warning.message = "bad";
        // A "W" status with code "E01" removes the stored token. A null listener is accepted here.
        MyFirebaseInstanceIDService.handleRegisterResponse(null, true, context, "tok", warning);
        assertFalse(prefs.contains("PushNotificationToken"));
    }

    @Test
    public void registerReplyWithErrorCodeReportsFailureToListener() throws Exception {
        List<PushStatus> results = new ArrayList<>();
        ApiResponse warning = reply("W");
        warning.code = "E01";
        warning.message = "bad";
        // The same warning reply with a listener gives exactly one FAILURE report.
        MyFirebaseInstanceIDService.handleRegisterResponse((status, reason) -> results.add(status), true, context, "tok", warning);
        assertEquals(1, results.size());
        assertEquals(PushStatus.FAILURE, results.get(0));
    }
}

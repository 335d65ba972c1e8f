package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.amazonaws.mobileconnectors.cognitoauth.AuthUserSession;
import com.amazonaws.mobileconnectors.cognitoauth.tokens.AccessToken;
import com.amazonaws.mobileconnectors.cognitoauth.tokens.IdToken;
import com.amazonaws.mobileconnectors.cognitoauth.tokens.RefreshToken;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService;
import standin.webapi.WebApiServer;

/**
 * The Cognito sign-in step (SingPassPresenter): hosted by an app screen as the runner hosts its
 * sign-out step, it opens the Cognito page, then runs the app's sign-in sequence on the session.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensS4Test {

    private Application app;

    @Before
    public void standIn() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, WebApiServer.start().baseUrl());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        TokenStore.getInstance().values.clear();
        HHApplication.SINGPASSPROFILE = null;
    }

    @Test
    public void cognitoSessionRunsConsentPinSetupAndGoesHome() {
        SettingsActivity host = Robolectric.buildActivity(SettingsActivity.class).create().start().get();
        while (shadowOf(host).getNextStartedActivity() != null) {
            // what the screen itself starts
        }
        SingPassPresenter presenter = new SingPassPresenter();
        host.getSupportFragmentManager().beginTransaction().add(presenter, "SingPassPresenter").commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.amazonaws.mobileconnectors.cognitoauth.activities.CustomTabsManagerActivity",
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // The Cognito page's redirect hands its session to the presenter, its handler.
        Map<String, String> credentials = new HashMap<>();
        credentials.put("Nric", "S1234567D");
        credentials.put("Password", "password");
        String token = HHApplication.getApiClient().createService(HHSecureCommonService.class)
                .login(credentials).blockingFirst().accessToken;
        presenter.onSuccess(new AuthUserSession(new IdToken(token), new AccessToken(token), new RefreshToken(null)));
        shadowOf(Looper.getMainLooper()).idle();

        Intent consent = shadowOf(host).getNextStartedActivity();
        assertEquals(ConsentActivity.class.getName(), consent.getComponent().getClassName());
        shadowOf(host).receiveResult(consent, Activity.RESULT_OK, new Intent().putExtra("Agree", true));
        shadowOf(Looper.getMainLooper()).idle();

        Intent pin = shadowOf(host).getNextStartedActivity();
        assertEquals(PasscodeActivity.class.getName(), pin.getComponent().getClassName());
        assertEquals("S1234567D", HHApplication.SINGPASSPROFILE.nric);
        assertEquals("low-risk-1", HHApplication.SINGPASSPROFILE.regId);
        shadowOf(host).receiveResult(pin, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(HHDashboardActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}

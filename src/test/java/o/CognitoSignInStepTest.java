package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService;
import standin.webapi.WebApiServer;

/**
 * The Cognito sign-in step (SingPassPresenter), reached as the app reaches it: a signed-out side
 * menu item asks the runner to sign in (see AuthJobsTest), and the runner's task adds the step.
 */
@RunWith(RobolectricTestRunner.class)
public class CognitoSignInStepTest {

    @Before
    public void standIn() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, WebApiServer.start().baseUrl());
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).restoreSession = true; // as a finished sign-in in another class leaves it cleared
        TokenStore.getInstance().values.clear(); // signed out, whatever session another class left
        HHApplication.SINGPASSPROFILE = null;
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        TokenStore.getInstance().values.clear();
        HHApplication.SINGPASSPROFILE = null;
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).restoreSession = true; // as its finished sign-in leaves it cleared
    }

    private static Intent next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The signed-out Lab Test Results menu item: the runner adds the step, which opens the Cognito page. */
    private static SingPassPresenter signInFromTheMenu(HHDashboardActivity dashboard) {
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // the installation-source check's error screen (not installed from the Play Store)
        }
        HHDashboardActivity.getMenuPresenter(dashboard).onMenuItemSelected(R.id.nav_menu_item_personal_lab_test_result, null);
        assertEquals("com.amazonaws.mobileconnectors.cognitoauth.activities.CustomTabsManagerActivity",
                next(dashboard).getComponent().getClassName());
        return (SingPassPresenter) dashboard.getSupportFragmentManager().findFragmentByTag("SingPassPresenter");
    }

    @Test
    public void menuSignInRunsTheSequenceThenTheWaitingScreen() throws Exception {
        HHDashboardActivity dashboard = Robolectric.buildActivity(HHDashboardActivity.class).create().start().get();
        SingPassPresenter step = signInFromTheMenu(dashboard);

        // The Cognito page's redirect hands its session to the step, its handler.
        Map<String, String> credentials = new HashMap<>();
        credentials.put("Nric", "S1234567D");
        credentials.put("Password", "password");
        String token = HHApplication.getApiClient().createService(HHSecureCommonService.class)
                .login(credentials).blockingFirst().accessToken;
        // another class's consent test may have agreed on this shared stand-in account
        WebApiServer.start().account(token).remove("IsAllConsentAgreed");
        step.onSuccess(new AuthUserSession(new IdToken(token), new AccessToken(token), new RefreshToken(null)));

        Intent consent = next(dashboard);
        assertEquals(ConsentActivity.class.getName(), consent.getComponent().getClassName());
        shadowOf(dashboard).receiveResult(consent, Activity.RESULT_OK, new Intent().putExtra("Agree", true));
        Intent pin = next(dashboard);
        assertEquals(PasscodeActivity.class.getName(), pin.getComponent().getClassName());
        assertEquals("S1234567D", HHApplication.SINGPASSPROFILE.nric);
        assertEquals("low-risk-1", HHApplication.SINGPASSPROFILE.regId);

        shadowOf(dashboard).receiveResult(pin, Activity.RESULT_OK, null);
        assertEquals(LabTestResultActivity.class.getName(), next(dashboard).getComponent().getClassName());
        assertFalse(((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).isRunning());
    }

    @Test
    public void failedCognitoSignInShowsTheGenericErrorAndFreesTheRunner() {
        HHDashboardActivity dashboard = Robolectric.buildActivity(HHDashboardActivity.class).create().start().get();
        signInFromTheMenu(dashboard).onFailure(new IllegalStateException("no network"));
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.textView_message);
        assertEquals(dashboard.getString(R.string.common_generic_error), message.getText().toString());
        assertFalse(((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).isRunning());
    }
}

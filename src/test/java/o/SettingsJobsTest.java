package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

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
import org.robolectric.shadows.ShadowDialog;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService;
import standin.webapi.WebApiServer;

/**
 * Settings, info, profile and contact update, signed in to the web API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    private ProfileService profiles;

    @Before
    public void signedIn() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        WebApiServer server = WebApiServer.start();
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, server.baseUrl());
        Map<String, String> credentials = new HashMap<>();
        credentials.put("Nric", "S1234567D");
        credentials.put("Password", "password");
        TokenStore.getInstance().values.put("ACCESS_TOKEN", HHApplication.getApiClient()
                .createService(HHSecureCommonService.class).login(credentials).blockingFirst().accessToken);
        profiles = HHApplication.getApiClient().createService(ProfileService.class);
        HHApplication.SINGPASSPROFILE = profiles.getProfile().blockingFirst();
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).restoreSession = true; // a finished sign-in in another class clears it
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        TokenStore.getInstance().values.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).create().start().get();
        idle();
        return activity;
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    @Test
    public void settingsScreenLoadsTheNotificationSettings() {
        SettingsActivity settings = open(SettingsActivity.class);
        ReadBinding binding = androidx.databinding.DataBindingUtil.getBinding(
                settings.getSupportFragmentManager().findFragmentById(R.id.frame_container).getView());
        // a device not registered for notifications has its switches off; the buttons' listeners
        // are bound once the screen is attached, after the integrity check of onResume
        assertFalse(binding.getViewModel().mediaDescriptionState.value);
        assertFalse(binding.getViewModel().writeState.value);
    }

    /**
     * The settings buttons get their listeners in the binding's pass that runs once the screen is
     * attached, behind the integrity check; from there Clear cache asks before clearing.
     */
    @Test
    public void settingsClearCacheAsksFirstBehindTheCheck() {
        SettingsActivity settings = open(SettingsActivity.class);
        ReadBinding binding = androidx.databinding.DataBindingUtil.getBinding(
                settings.getSupportFragmentManager().findFragmentById(R.id.frame_container).getView());
        binding.executePendingBindings();
        binding.scheduler.performClick();
        idle();
        StringBuilder shown = new StringBuilder();
        RecordsJobsTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.toString().contains("Clear cache?"));
        // the answer also takes away the loading shown behind the question
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.isShowing()));
    }

    /**
     * The red zone settings' switches: notifications register this device, and the access-history
     * notices are switched on, then off after the confirmation.
     */
    @Test
    public void settingsSwitchesRegisterTheDeviceAndToggleAccessHistoryNotices() throws Exception {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-1");
        SettingsActivity settings = open(SettingsActivity.class);
        ReadBinding binding = androidx.databinding.DataBindingUtil.getBinding(
                settings.getSupportFragmentManager().findFragmentById(R.id.frame_container).getView());
        binding.executePendingBindings();
        WebApiServer server = WebApiServer.start();
        int tokens = server.collection("PushTokens").size();
        binding.mSwitchA.setChecked(true);
        idle();
        assertEquals(tokens + 1, server.collection("PushTokens").size());
        assertTrue(binding.getViewModel().mediaDescriptionState.value);
        assertEquals("true", AppUtils.getGeneralValue(settings, "DEVICE_REGISTERED"));

        binding.mSwitchB.setChecked(true);
        idle();
        assertTrue(binding.getViewModel().writeState.value);
        String token = TokenStore.getInstance().values.get("ACCESS_TOKEN");
        assertTrue(server.account(token).get("AccessHistoryNotification").getAsBoolean());
        binding.mSwitchB.setChecked(false);
        idle();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(binding.getViewModel().writeState.value);
        assertFalse(server.account(token).get("AccessHistoryNotification").getAsBoolean());
    }

    /** The red zone settings' loading, which the screen's progress follows, goes on for a registration and off after it. */
    @Test
    public void settingsRegistrationShowsItsLoadingAndTakesItOff() {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-1");
        SettingsActivity settings = open(SettingsActivity.class);
        ReadBinding binding = androidx.databinding.DataBindingUtil.getBinding(
                settings.getSupportFragmentManager().findFragmentById(R.id.frame_container).getView());
        binding.executePendingBindings();
        io.reactivex.observers.TestObserver<Boolean> loading =
                ((LoadingState) binding.getViewModel().loadingState.value).loadingSubject.test();
        binding.mSwitchA.setChecked(true);
        idle();
        loading.assertValues(true, false);
    }

    @Test
    public void infoButtonsOpenTheirPages() {
        InfoActivity info = open(InfoActivity.class);
        info.findViewById(R.id.button_aboutus).performClick();
        Intent about = shadowOf(info).getNextStartedActivity();
        assertEquals(StaticPagesActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("mobile-aboutus", about.getStringExtra("ContentName"));
        info.findViewById(R.id.button_termsofuse).performClick();
        assertEquals("mobile-terms", shadowOf(info).getNextStartedActivity().getStringExtra("ContentName"));
        info.findViewById(R.id.button_walkthrough).performClick();
        assertEquals(WalkthroughActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        info.findViewById(R.id.button_clearcache).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void profileLoadsAndSavesEmailAndNumber() {
        MyProfileActivity profile = open(MyProfileActivity.class);
        EditText email = profile.findViewById(R.id.edittext_email);
        email.setText("ahkow@example.com");
        // a number not starting with 6, 8 or 9 is refused as not valid
        ((EditText) profile.findViewById(R.id.edittext_contact_no)).setText("51234567");
        profile.findViewById(R.id.button_submit).performClick();
        assertEquals("Please enter a valid contact number.", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView_message)).getText().toString());
        ((EditText) profile.findViewById(R.id.edittext_contact_no)).setText("91234567");
        profile.findViewById(R.id.button_submit).performClick();
        idle();
        SingPassProfile saved = profiles.getProfile().blockingFirst();
        assertEquals("ahkow@example.com", saved.email);
        assertEquals("91234567", saved.contactNumber);
        assertFalse(saved.photo.isEmpty());

        MyProfileActivity again = open(MyProfileActivity.class);
        assertEquals("ahkow@example.com", ((EditText) again.findViewById(R.id.edittext_email)).getText().toString());
    }

    /** A session that ends while the form is open (its token cleared): the save asks to sign in again, the form stays. */
    @Test
    public void profileSavedAfterTheSessionEndedIsNotTakenAsSaved() {
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        MyProfileActivity profile = open(MyProfileActivity.class);
        TokenStore.getInstance().values.clear();
        ((EditText) profile.findViewById(R.id.edittext_email)).setText("ahkow@example.com");
        profile.findViewById(R.id.button_submit).performClick();
        idle();
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        assertFalse(profile.isFinishing());
    }

    /** Once a screen's expired session ended the session (here the COVID-19 results), the profile asks to sign in again. */
    @Test
    public void profileOfAnEndedSessionAsksToSignInAgain() {
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        String session = TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        shadowOf(open(app.CovidTestResultSummaryActivity.class)).getNextStartedActivity(); // its own sign-in step
        MyProfileActivity profile = open(MyProfileActivity.class);
        Intent signIn = shadowOf(profile).getNextStartedActivity();
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        assertEquals("com.amazonaws.mobileconnectors.cognitoauth.activities.CustomTabsManagerActivity", signIn == null ? null : signIn.getComponent().getClassName());
        // a token still held that the service refuses (it restarted) asks to sign in too, not to reload
        // over and over (a loop stops here once 100 steps in, at a token it knows)
        TokenStore.getInstance().values.put("ACCESS_TOKEN", "refused");
        int[] steps = new int[1];
        RxJavaPlugins.setScheduleHandler(run -> {
            if (++steps[0] == 100) TokenStore.getInstance().values.put("ACCESS_TOKEN", session);
            return run;
        });
        signIn = shadowOf(open(MyProfileActivity.class)).getNextStartedActivity();
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        assertEquals("com.amazonaws.mobileconnectors.cognitoauth.activities.CustomTabsManagerActivity", signIn == null ? null : signIn.getComponent().getClassName());
    }

    /** Contact details after the session ended (its token cleared): the load asks to sign in again, a save is not taken as saved. */
    @Test
    public void contactUpdateAfterTheSessionEndedAsksToSignInAgain() {
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        TokenStore.getInstance().values.clear();
        ContactUpdateActivity contact = open(ContactUpdateActivity.class);
        Intent signIn = shadowOf(contact).getNextStartedActivity();
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        assertEquals("com.amazonaws.mobileconnectors.cognitoauth.activities.CustomTabsManagerActivity", signIn == null ? null : signIn.getComponent().getClassName());
        ((EditText) contact.findViewById(R.id.edittext_cc_name)).setText("kow@example.com");
        contact.findViewById(R.id.button_submit_cc).performClick();
        idle();
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        assertFalse(contact.isFinishing());
    }

    @Test
    public void contactUpdateRefusesABadEmailAndAsksBeforeLeaving() {
        ContactUpdateActivity contact = open(ContactUpdateActivity.class);
        ((EditText) contact.findViewById(R.id.edittext_cc_name)).setText("not-an-email");
        contact.findViewById(R.id.button_submit_cc).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(contact.isFinishing());

        contact.onBackPressed();
        idle();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(contact.isFinishing());
        contact.onBackPressed();
        idle();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(contact.isFinishing());
    }

    /**
     * The dashboard's profile card shows the signed-in user's name; the side menu's profile section
     * asks the dashboard's profile view model to open the profile, which the dashboard answers with
     * the profile screen.
     */
    @Test
    public void dashboardProfileCardShowsTheUserAndTheSideMenuSectionOpensTheProfile() {
        HHDashboardActivity dashboard = Robolectric.buildActivity(HHDashboardActivity.class).create().start().get();
        idle();
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // the installation-source check's error screen (not installed from the Play Store)
        }
        assertEquals("Tan Ah Kow", ((android.widget.TextView) dashboard.findViewById(R.id.dashboard_blue_zone_user_profile).findViewById(R.id.tv_profile_name)).getText().toString());
        ((android.view.ViewGroup) dashboard.findViewById(R.id.side_menu_profile_section)).getChildAt(0).performClick();
        idle();
        assertEquals(MyProfileActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The diabetes risk assessment's recorded answer, for an account with no email yet, opens the
     * contact step; the email saved there goes back to the assessment, which submits again and
     * ends once its result has an email to go to.
     */
    @Test
    public void assessmentWithoutAnEmailAsksForItInTheContactStepAndSubmitsAgain() throws Exception {
        WebApiServer.start().addAccount("S7654321A", "password", "Tan Mei Ling");
        Map<String, String> credentials = new HashMap<>();
        credentials.put("Nric", "S7654321A");
        credentials.put("Password", "password");
        TokenStore.getInstance().values.put("ACCESS_TOKEN", HHApplication.getApiClient()
                .createService(HHSecureCommonService.class).login(credentials).blockingFirst().accessToken);
        HHApplication.SINGPASSPROFILE = profiles.getProfile().blockingFirst();
        StreamAllocation assessment = open(StreamAllocation.class);
        android.webkit.WebView page = assessment.findViewById(R.id.web_view);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, UrlConfig.instance.baseUrl + "/HealthRiskAssessment/RecordResponse?token=t1");
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult step = shadowOf(assessment).getNextStartedActivityForResult();
        assertEquals(2344, step.requestCode);
        assertFalse(assessment.isFinishing());

        ContactUpdateActivity contact = Robolectric.buildActivity(ContactUpdateActivity.class, step.intent).create().start().get();
        idle();
        ((EditText) contact.findViewById(R.id.edittext_cc_name)).setText("kow@example.com");
        ((EditText) contact.findViewById(R.id.edittext_cc_contact_no)).setText("");
        contact.findViewById(R.id.button_submit_cc).performClick();
        idle();
        assertTrue(contact.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(contact).getResultCode());
        assertEquals("kow@example.com", profiles.getProfile().blockingFirst().email);

        shadowOf(assessment).receiveResult(step.intent, Activity.RESULT_OK, null);
        idle();
        assertTrue(assessment.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(assessment).getResultCode());
    }
}

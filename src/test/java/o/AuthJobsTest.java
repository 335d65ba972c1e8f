/*
 * Runs the app's sign-in and session jobs under Robolectric against a local WebApiServer. These
 * cover SingPass sign-in through the login fragment and its web view callback, and setting,
 * unlocking and locking out the passcode. They also cover sign-out through the auth runner and the
 * logout deep link, Cognito sign-in and sign-out, expired sessions on the COVID-19 result screens,
 * caregiver NRIC checks and the profile steps. Setup runs RxJava's I/O work on the calling thread,
 * points the client at the server and resets the shared auth runner. Teardown clears the token
 * store and the signed-in profile, both process-wide, and tests idle the main looper after each
 * action before asserting.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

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
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService;
import sg.gov.jallelin.healthhub.membership.auth.HHLogoutDeepLinkActivity;
import standin.webapi.WebApiServer;

/**
 * The sign-in jobs, each from the route the app has to it (see LaunchTest: screens are built
 * with create().start(), the integrity check stops any resume).
 */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {

    /**
     * The Robolectric application, used for the content resolver, intents, the account manager and
     * package manager lookups.
     */
    private Application app;

    @Before
    public void standIn() throws Exception {
        // With the trampoline, work scheduled on Schedulers.io() runs synchronously on the caller,
        // so server replies are handled before the next idle; reset() undoes this with
        // RxJavaPlugins.reset.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Starts the server and publishes its URL through UrlConfig.BASE_URL_PROPERTY, so client
        // requests in these tests reach it.
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, WebApiServer.start().baseUrl());
        app = RuntimeEnvironment.getApplication();
        // A device has an Android ID (the secure client sends it as a header); Robolectric's has none.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f2a9c0d1e3b4a67");
        // The runner is one per process: a sign-in another test class left open would hold it.
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).restoreSession = true; // as a finished sign-in leaves it cleared
    }

    @After
    public void reset() {
        // Restores the default schedulers so that the trampoline set in standIn does not carry
        // over to other test classes.
        RxJavaPlugins.reset();
        // The token store and SINGPASSPROFILE are static state; clearing them stops one test's
        // sign-in from leaving the next test signed in.
        TokenStore.getInstance().values.clear();
        HHApplication.SINGPASSPROFILE = null;
    }

    /** What the SingPass page stand-in hands back after a sign-in: a SingPass access token. */
    private static String singPassToken() {
        Map<String, String> credentials = new HashMap<>();
        credentials.put("Nric", "S1234567D");
        credentials.put("Password", "password");
        // blockingFirst waits for the first login reply, so the helper can hand the token straight
        // back to callers that are not reactive.
        return HHApplication.getApiClient().createService(HHSecureCommonService.class)
                .login(credentials).blockingFirst().accessToken;
    }

    private static void idle() {
        // Runs the tasks queued now on the main looper, such as posted callbacks and fragment
        // transactions, so the assertions see their effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void singPassSignInRunsTheAppSideSequence() {
        // The intent the screens' expired-session handlers send (e.g. VitalsSummaryErrorHandler).
        Intent signIn = new Intent(app, SingpassLoginActivity.class);
        // The activity gets the same intent the expired-session route sends, so it sees the same
        // extras.
        SingpassLoginActivity login = Robolectric.buildActivity(SingpassLoginActivity.class, signIn).create().start().get();
        // The login fragment sits in frameLayout_login; the test calls its result handler directly
        // instead of loading the page.
        SingPassLoginFragment fragment = (SingPassLoginFragment) login.getSupportFragmentManager()
                .findFragmentById(R.id.frameLayout_login);
        // The SingPass page's callback URL ".../loginsuccessful?access_token=...&idRegistration=..."
        fragment.handleLoginResult("access_token=" + singPassToken() + "&idRegistration=42");
        // The sign-in steps post work to the main looper; idling finishes them before the result
        // code and profile are read.
        idle();

        // A completed sign-in closes the screen with RESULT_OK, keeps the profile fetched with the
        // token, and adds one account of the app's type to AccountManager.
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("S1234567D", HHApplication.SINGPASSPROFILE.nric);
        assertEquals(1, AccountManager.get(app).getAccountsByType("access.sg.gov.hpb.healthhub").length);
    }

    /** The SingPass page's redirect to its callback URL is taken, not loaded: the load's finish would sign in again. */
    @Test
    public void singPassCallbackRedirectSignsInWithoutLoadingIt() {
        SingpassLoginActivity login = Robolectric.buildActivity(SingpassLoginActivity.class).create().start().get();
        SingPassLoginFragment fragment = (SingPassLoginFragment) login.getSupportFragmentManager()
                .findFragmentById(R.id.frameLayout_login);
        // The callback URL is the base URL plus SingPass/loginsuccessful, with the same query
        // string that handleLoginResult takes in the previous test.
        String callback = UrlConfig.instance.baseUrl + "SingPass/loginsuccessful?access_token=" + singPassToken() + "&idRegistration=42";
        // A true return means the web view does not load the callback itself, while the asserts
        // below show the sign-in still completes from this call.
        assertTrue(shadowOf(fragment.webView).getWebViewClient().shouldOverrideUrlLoading(fragment.webView, callback));
        idle();
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void singPassErrorMessageIsShownAndDropsTheSession() {
        SingpassLoginActivity login = Robolectric.buildActivity(SingpassLoginActivity.class).create().start().get();
        SingPassLoginFragment fragment = (SingPassLoginFragment) login.getSupportFragmentManager()
                .findFragmentById(R.id.frameLayout_login);
        // access_token=null together with error_msg is the failure form of the callback; %20 is
        // the encoded space of the query string.
        fragment.handleLoginResult("access_token=null&error_msg=Account%20locked");
        idle();
        // The screen stays open to show the message, and neither a profile nor an access token is
        // left behind.
        assertFalse(login.isFinishing());
        assertEquals(null, HHApplication.SINGPASSPROFILE);
        assertEquals(null, TokenStore.getInstance().values.get("ACCESS_TOKEN"));
    }

    @Test
    public void passcodeIsSetTwiceThenUnlocks() {
        // With no passcode saved, the screen asks for a new one: the first entry leaves it open,
        // and a matching second entry closes it.
        PasscodeActivity set = Robolectric.buildActivity(PasscodeActivity.class).create().start().get();
        // Setting the field's text is enough to submit the entry, and no button press is needed.
        set.passcodeField.setText("1234");
        assertFalse(set.isFinishing());
        set.passcodeField.setText("1234");
        assertTrue(set.isFinishing());

        // Turning the passcode status on makes openPasscodeIfNeeded start the lock screen, and the
        // intent it started builds the unlock screen.
        AppUtils.savePasscodeStatus(app, true);
        AppUtils.openPasscodeIfNeeded(app);
        Intent unlockIntent = shadowOf(app).getNextStartedActivity();
        PasscodeActivity unlock = Robolectric.buildActivity(PasscodeActivity.class, unlockIntent).create().start().get();
        // The matching passcode unlocks the screen and closes it.
        unlock.passcodeField.setText("1234");
        assertTrue(unlock.isFinishing());
    }

    @Test
    public void wrongPasscodeIsRefusedAndTheThirdSignsOut() {
        PasscodeActivity set = Robolectric.buildActivity(PasscodeActivity.class).create().start().get();
        set.passcodeField.setText("1234");
        set.passcodeField.setText("1234");

        // The EnterPasscode extra opens the screen to enter the existing passcode instead of
        // setting a new one.
        Intent unlockIntent = new Intent(app, PasscodeActivity.class).putExtra("EnterPasscode", true);
        PasscodeActivity unlock = Robolectric.buildActivity(PasscodeActivity.class, unlockIntent).create().start().get();
        // One wrong entry keeps the screen open and empties the field for another try.
        unlock.passcodeField.setText("4321");
        assertFalse(unlock.isFinishing());
        assertEquals("", unlock.passcodeField.getText().toString());

        // The third wrong passcode signs the user out: the session's tokens and profile go.
        TokenStore.getInstance().values.put("ACCESS_TOKEN", "signed-in");
        HHApplication.SINGPASSPROFILE = new SingPassProfile();
        // These are the second and third wrong entries. After the third the screen closes, the
        // access token is set to an empty string, the profile is dropped and the saved passcode is
        // erased.
        unlock.passcodeField.setText("4321");
        unlock.passcodeField.setText("4321");
        assertTrue(unlock.isFinishing());
        assertEquals("", TokenStore.getInstance().values.get("ACCESS_TOKEN"));
        assertEquals(null, HHApplication.SINGPASSPROFILE);
        // The saved passcode is read through common.AppUtils, a different class from the
        // o.AppUtils used earlier.
        assertEquals("", common.AppUtils.getPasscode(app));
    }

    /** Cancelling the lock screen and having it shown again does not give three fresh attempts. */
    @Test
    public void wrongPasscodesCountAcrossLockScreensShownAgain() {
        PasscodeActivity set = Robolectric.buildActivity(PasscodeActivity.class).create().start().get();
        set.passcodeField.setText("1234");
        set.passcodeField.setText("1234");

        Intent unlockIntent = new Intent(app, PasscodeActivity.class).putExtra("EnterPasscode", true);
        PasscodeActivity unlock = Robolectric.buildActivity(PasscodeActivity.class, unlockIntent).create().start().get();
        // Two wrong entries are made here, and the cancel below must not reset that count.
        unlock.passcodeField.setText("4321");
        unlock.passcodeField.setText("4321");
        // Cancelling closes this lock screen, and idling lets the cancel's posted work run.
        unlock.findViewById(R.id.button_cancelPasscode).performClick();
        idle();

        // This is a fresh activity from the same intent. One more wrong entry is the third in all
        // and signs out, so the count is kept outside any single activity.
        PasscodeActivity again = Robolectric.buildActivity(PasscodeActivity.class, unlockIntent).create().start().get();
        // The token is set after the screen is built so that the sign-out's clearing can be seen.
        TokenStore.getInstance().values.put("ACCESS_TOKEN", "signed-in");
        again.passcodeField.setText("4321");
        assertTrue(again.isFinishing());
        assertEquals("", TokenStore.getInstance().values.get("ACCESS_TOKEN"));
        assertEquals("", common.AppUtils.getPasscode(app));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss(); // the alert is kept by o.AppUtils for the next one
    }

    @Test
    public void logoutDeepLinkOpensAndCloses() {
        // UrlConfig.instance can still be null if no earlier step created one; initialize sets it
        // so that logoutUrl can be read.
        if (UrlConfig.instance == null) {
            UrlConfig.initialize(app, UrlConfig.instance = new UrlConfig());
        }
        // A browsable VIEW intent for the logout URL, limited to this app's package, so resolving
        // it checks that the manifest's filter leads to HHLogoutDeepLinkActivity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(UrlConfig.instance.logoutUrl))
                .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName());
        assertEquals(HHLogoutDeepLinkActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // Only create is run, because the screen handles the link and finishes during onCreate.
        Activity screen = Robolectric.buildActivity(HHLogoutDeepLinkActivity.class, link).create().get();
        assertTrue(screen.isFinishing());
    }

    /** The sign-in a screen asks for after its session expired (request 1001), run through; the screen gets its result. */
    private void signInAgain(Activity screen) {
        // The first intent started for a result is the sign-in request caused by the expired
        // session. The next plain started intent is also taken off the queue so it is not left
        // over for later checks.
        org.robolectric.shadows.ShadowActivity.IntentForResult signIn = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).getNextStartedActivity();
        // The sign-in screen is built from the requested intent, so its result answers that
        // request.
        SingpassLoginActivity login = Robolectric.buildActivity(SingpassLoginActivity.class, signIn.intent).create().start().get();
        ((SingPassLoginFragment) login.getSupportFragmentManager().findFragmentById(R.id.frameLayout_login))
                .handleLoginResult("access_token=" + singPassToken() + "&idRegistration=42");
        idle();
        // Delivers the login's result code to the screen for the original intent, as
        // onActivityResult would receive it; the following idle lets the reload finish.
        shadowOf(screen).receiveResult(signIn.intent, shadowOf(login).getResultCode(), null);
        idle();
    }

    /** An expired session's COVID-19 results and a result clear the session and ask to sign in; signed in again, each loads. */
    @Test
    public void expiredCovidResultsLoadOnceSignedInAgain() {
        // The server does not accept this token, so the list's load takes the expired-session
        // path.
        TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        app.CovidTestResultSummaryActivity list = Robolectric.buildActivity(app.CovidTestResultSummaryActivity.class).create().start().get();
        idle();
        signInAgain(list);
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.covid_test_result_summary_records);
        assertTrue(rows.getAdapter().getItemCount() > 1); // the disclaimer row and the results

        // Builds and binds the row at position 1, the first result after the disclaimer at 0,
        // because no layout pass attaches rows to a screen that is not resumed.
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(1));
        rows.getAdapter().bindViewHolder(row, 1);
        row.itemView.performClick();
        // Expires the token again after the list's reload so that the details screen takes the
        // same expired-session path.
        TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        // The details screen is built from the intent that the row's click started.
        CovidResultsDetailsActivity result = Robolectric.buildActivity(CovidResultsDetailsActivity.class, shadowOf(list).getNextStartedActivity()).create().start().get();
        idle();
        signInAgain(result);
        // layout_title becomes visible only once the result has loaded after the new sign-in.
        assertEquals(android.view.View.VISIBLE, result.findViewById(R.id.layout_title).getVisibility());
    }

    /** The persona list (Live Healthy's "I am a..." button) shows the personas the content service lists, and a persona its articles. */
    @Test
    public void personaListShowsThePersonas() throws Exception {
        // fromMenu gives the intent the Live Healthy menu item sends, and button_option2 opens the
        // persona list.
        Activity healthy = Robolectric.buildActivity(app.ArticleListingDetailActivity.class, DirectoryJobsTest.fromMenu(R.id.nav_menu_item_live_healthy)).create().start().get();
        healthy.findViewById(R.id.button_option2).performClick();
        PersonaListActivity personas = Robolectric.buildActivity(PersonaListActivity.class, shadowOf(healthy).getNextStartedActivity()).create().start().get();
        android.widget.ListView list = personas.findViewById(R.id.categoryListView);
        // The rows arrive asynchronously, so the list is polled: up to 50 rounds of a 100 ms sleep
        // and an idle, about five seconds, stopping as soon as any row appears.
        for (int i = 0; i < 50 && list.getAdapter().getCount() == 0; i++) {
            Thread.sleep(100);
            idle();
        }
        // Four personas are expected, with Parent first.
        assertEquals(4, list.getAdapter().getCount());
        // getView with no recycled view builds the row, so its text can be read and its click run
        // without any layout.
        android.view.View first = list.getAdapter().getView(0, null, list);
        assertEquals("Parent", ((android.widget.TextView) first.findViewById(R.id.textView_category)).getText().toString());

        // Tapping a persona lists that persona's articles only.
        first.performClick();
        Intent articles = shadowOf(personas).getNextStartedActivity();
        // The article listing opens with Type set to Articles, filtered to the tapped persona.
        assertEquals("Articles", articles.getStringExtra("Type"));
        android.widget.ListView items = DirectoryJobsTest.open(app.ArticleListingDetailActivity.class, articles).findViewById(R.id.listView_items);
        assertEquals(java.util.Arrays.asList("Five Ways to Eat More Greens"), DirectoryJobsTest.shown(items, R.id.textView_title, 1));
    }

    @Test
    public void runnerSignOutClearsTheLoginDataAndSession() {
        // The settings screen the side menu opens; the runner's sign-out adds SignOutFragment to it.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).create().start().get();
        // The session is set after the screen is built, so the values checked below come only from
        // the runner's sign-out.
        TokenStore.getInstance().values.put("ACCESS_TOKEN", "signed-in");
        HHApplication.SINGPASSPROFILE = new SingPassProfile();
        // clearFragment gets the settings screen's current fragment. It clears the token and
        // profile at once and stores IsSingPassLogggedIn as false, while the sign-out stays open
        // until the logout link returns.
        AuthRunnerProvider.getAuthRunner().clearFragment(settings.getSupportFragmentManager().findFragmentById(R.id.frame_container));
        idle();
        assertEquals(null, TokenStore.getInstance().values.get("ACCESS_TOKEN"));
        assertEquals(null, HHApplication.SINGPASSPROFILE);
        assertEquals("false", TokenStore.getInstance().getValue(app, "IsSingPassLogggedIn"));

        // The hosted sign-out page comes back through the logout deep link; the sign-out then ends.
        if (UrlConfig.instance == null) {
            UrlConfig.initialize(app, UrlConfig.instance = new UrlConfig());
        }
        // Creating the deep-link screen is enough to end the sign-out; unlike the resolve test,
        // this intent names no package.
        Robolectric.buildActivity(HHLogoutDeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(UrlConfig.instance.logoutUrl))).create();
        idle();
        // Once the sign-out ends, SignOutFragment is gone from the settings screen and the runner
        // is free for the next sign-in.
        assertEquals(null, settings.getSupportFragmentManager().findFragmentByTag("SignOutFragment"));
        assertFalse(((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).isRunning());
    }

    /** A Cognito sign-out request that cannot reach its host reports the failure to its handler. */
    @Test
    public void unreachableCognitoSignOutReportsAnError() throws Exception {
        // The latch lets the test wait for a callback that may come on another thread; await gives
        // up after ten seconds, and the assert then fails.
        java.util.concurrent.CountDownLatch failed = new java.util.concurrent.CountDownLatch(1);
        // The client is built with nulls and false for everything but the context, and only
        // onError is observed.
        new AuthClient(app, null, null, null, null, null, null, null, null, false).logout(new GeneratorCallback() {
            public void onStart() { }
            public void onResult(AuthResult result) { }
            public void onError() { failed.countDown(); }
            public void onFinish() { }
        }, "127.0.0.1", "client", "healthhub://signout"); // nothing listens on this machine's HTTPS port
        assertTrue(failed.await(10, java.util.concurrent.TimeUnit.SECONDS));
    }

    /** The Cognito sign-in page stays shown when its host is recreated (as on a rotation), and closes when restored after the process ended (its handler is gone). */
    @Test
    public void cognitoSignInPageStaysOnRotationClosesOnRestore() {
        // setup() takes the host through resume, which works here because it is a plain
        // FragmentActivity without the app's integrity check.
        org.robolectric.android.controller.ActivityController<androidx.fragment.app.FragmentActivity> host =
                Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        // signIn adds a CognitoLoginFragment, shown as a dialog, to the host's fragment manager.
        AuthClient.signIn(host.get().getSupportFragmentManager(), new GeneratorCallback() {
            public void onStart() { }
            public void onResult(AuthResult result) { }
            public void onError() { }
            public void onFinish() { }
        }, "auth.example.com", "client", "healthhub://signin", "openid", "secret");
        idle();
        // recreate stays in the same process, so the fragment keeps its callback and shows its
        // dialog again.
        host.recreate();
        idle();
        assertTrue(((CognitoLoginFragment) host.get().getSupportFragmentManager().getFragments().get(0)).getDialog().isShowing());
        android.os.Bundle saved = new android.os.Bundle();
        // The state is saved and the host destroyed, then a new activity is built from the bundle.
        // This acts as a process restart: the fragment returns without its callback and removes
        // itself.
        host.saveInstanceState(saved).pause().stop().destroy();
        androidx.fragment.app.FragmentActivity restored = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup(saved).get();
        idle();
        assertTrue(restored.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void authenticatorServiceIsFoundAndBinds() {
        // Binding with the AccountAuthenticator action must find AuthenticatorService in the
        // manifest, and onBind must return a binder.
        Intent bind = new Intent("android.accounts.AccountAuthenticator").setPackage(app.getPackageName());
        assertEquals(AuthenticatorService.class.getName(),
                app.getPackageManager().queryIntentServices(bind, 0).get(0).serviceInfo.name);
        assertNotNull(Robolectric.buildService(AuthenticatorService.class, bind).create().get().onBind(bind));
    }

    @Test
    public void signedOutMenuItemOpensTheCognitoSignInPage() {
        // The dashboard is created and started only, and any screens it opens are drained by the
        // loop below.
        HHDashboardActivity dashboard = Robolectric.buildActivity(HHDashboardActivity.class).create().start().get();
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // the installation-source check's error screen (not installed from the Play Store)
        }
        // getMenuPresenter exposes the dashboard's menu presenter, and selecting the lab test
        // result item while signed out starts the Cognito sign-in.
        HHDashboardActivity.getMenuPresenter(dashboard).onMenuItemSelected(R.id.nav_menu_item_personal_lab_test_result, null);
        idle();
        // The sign-in page is opened through the Cognito Auth library's CustomTabsManagerActivity.
        Intent page = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("com.amazonaws.mobileconnectors.cognitoauth.activities.CustomTabsManagerActivity",
                page.getComponent().getClassName());
    }

    /** A menu item's access step still open when the dashboard is recreated (as on a rotation) closes itself, it has nowhere to go. */
    @Test
    public void recreatedDashboardClosesTheOpenAccessStep() {
        // With a valid token, the menu item opens its access step, a NavigationDialogFragment,
        // instead of the sign-in page.
        TokenStore.getInstance().values.put("ACCESS_TOKEN", singPassToken());
        org.robolectric.android.controller.ActivityController<HHDashboardActivity> shown =
                Robolectric.buildActivity(HHDashboardActivity.class).create().start();
        HHDashboardActivity.getMenuPresenter(shown.get()).onMenuItemSelected(R.id.nav_menu_item_personal_lab_test_result, null);
        shown.get().getSupportFragmentManager().executePendingTransactions(); // the step is open, its check not yet answered
        android.os.Bundle saved = new android.os.Bundle();
        // The saved bundle carries the open access step to the new dashboard.
        shown.saveInstanceState(saved).destroy();
        // create(saved) restores the fragments first, then restoreInstanceState runs the
        // activity's own restore, in the framework's order.
        HHDashboardActivity again = Robolectric.buildActivity(HHDashboardActivity.class).create(saved).start().restoreInstanceState(saved).get();
        idle();
        // After idling, no NavigationDialogFragment may remain.
        for (androidx.fragment.app.Fragment fragment : again.getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof NavigationDialogFragment);
        }
    }

    @Test
    public void caregiverNricIsVerifiedForeignOnesAreRefused() {
        TokenStore.getInstance().values.put("ACCESS_TOKEN", singPassToken());
        Intent add = new Intent(app, CaregiverHostActivity.class).putExtra("NO_TERMS", true);
        CaregiverHostActivity host = Robolectric.buildActivity(CaregiverHostActivity.class, add).create().start().get();
        idle();
        // The contact step's submit reply moves on to the NRIC check.
        ((ContactInfoFragment) host.getSupportFragmentManager().findFragmentByTag("STEP_TWO")).showNricVerification();
        // Idling runs the transaction that showNricVerification queued, so NricVerifyFragment is
        // in framelayout_caregiver when it is read.
        idle();
        NricVerifyFragment verify = (NricVerifyFragment) host.getSupportFragmentManager().findFragmentById(R.id.framelayout_caregiver);

        // This NRIC is refused, so the verify step stays shown.
        verify.nricEditText.setText("G7654321F");
        verify.verifyButton.performClick();
        idle();
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.framelayout_caregiver) instanceof NricVerifyFragment);

        // This NRIC is accepted, and the flow moves on to app.CaregiverFragment.
        verify.nricEditText.setText("S7654321F");
        verify.verifyButton.performClick();
        idle();
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.framelayout_caregiver) instanceof app.CaregiverFragment);
    }

    @Test
    public void profileSignInStepLoadsTheSignedInProfile() {
        TokenStore.getInstance().values.put("ACCESS_TOKEN", singPassToken());
        // The intent the SingPass sequence sends when the profile needs an update.
        Intent update = new Intent(app, app.ProfileLoginActivity.class).putExtra("Type", "updateProfile");
        app.ProfileLoginActivity screen = Robolectric.buildActivity(app.ProfileLoginActivity.class, update).create().start().get();
        idle();
        // The edit form is filled from the profile loaded with the token, and that profile is also
        // kept in SINGPASSPROFILE.
        ProfileEditFragment form = (ProfileEditFragment) screen.getSupportFragmentManager().findFragmentById(R.id.frameLayout_login);
        assertEquals("Tan Ah Kow", form.nameEditText.getText().toString());
        assertEquals("S1234567D", HHApplication.SINGPASSPROFILE.nric);
    }

    /** The profile's questionnaire step, recreated (as on a rotation), stays the step shown. */
    @Test
    public void recreatedProfileKeepsTheQuestionnaireStep() {
        TokenStore.getInstance().values.put("ACCESS_TOKEN", singPassToken());
        Intent profile = new Intent(app, VhbProfileQuestionnairesActivity.class);
        org.robolectric.android.controller.ActivityController<VhbProfileQuestionnairesActivity> shown =
                Robolectric.buildActivity(VhbProfileQuestionnairesActivity.class, profile).create().start();
        idle();
        // getBinding exposes the step's data binding, so the height and weight fields and the
        // button can be used directly.
        BiometricsBinding form = ProfileBiometricsFragment.getBinding((ProfileBiometricsFragment) shown.get().getSupportFragmentManager().findFragmentById(R.id.frame_container));
        form.executePendingBindings();
        // Height 1.75 and weight 70 are accepted, as the next test shows, so the click moves to
        // the questionnaire step before the state is saved.
        form.firstEdit.setText("1.75");
        form.secondEdit.setText("70");
        form.button.performClick();
        idle();
        android.os.Bundle saved = new android.os.Bundle();
        // The state is saved without destroying this activity, and a second activity is restored
        // from the bundle.
        shown.saveInstanceState(saved);
        VhbProfileQuestionnairesActivity again = Robolectric.buildActivity(VhbProfileQuestionnairesActivity.class, profile)
                .create(saved).start().restoreInstanceState(saved).get();
        idle();
        // Without saved state the screen starts on the biometrics step, so this shows the
        // questionnaire step was restored.
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof VhbProfileQuestionnairesFragment);
    }

    @Test
    public void biometricsStepSavesAndMovesOnToTheQuestionnaire() {
        TokenStore.getInstance().values.put("ACCESS_TOKEN", singPassToken());
        // VhbLandingActivity's profile item opens the questionnaires screen without an action.
        VhbProfileQuestionnairesActivity screen = Robolectric.buildActivity(VhbProfileQuestionnairesActivity.class,
                new Intent(app, VhbProfileQuestionnairesActivity.class)).create().start().get();
        idle();
        ProfileBiometricsFragment step = (ProfileBiometricsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        BiometricsBinding form = ProfileBiometricsFragment.getBinding(step);
        // The window is never attached (no resume), so the frame that runs the form's bindings is run here.
        form.executePendingBindings();
        form.firstEdit.setText("1.75");
        form.secondEdit.setText("70");
        form.button.performClick();
        idle();
        // Saving the biometrics replaces the step in frame_container with the questionnaire.
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof VhbProfileQuestionnairesFragment);
    }

    /** The questionnaire's Save sends nothing (no questionnaire endpoint): the step ends unsaved. */
    @Test
    public void questionnaireSaveEndsTheStepUnsaved() {
        // VhbLifestylesFragment's intent opens the questionnaire step itself.
        VhbProfileQuestionnairesActivity screen = Robolectric.buildActivity(VhbProfileQuestionnairesActivity.class,
                new Intent(app, VhbProfileQuestionnairesActivity.class).setAction("ACTION_UPDATE_LIFESTYLE_QUESTIONAIRE")).create().start().get();
        idle();
        // The binding root's second child is clicked as the Save control.
        VhbProfileQuestionnairesFragment step = (VhbProfileQuestionnairesFragment) screen.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        ((android.view.ViewGroup) VhbProfileQuestionnairesFragment.getBinding(step).getRoot()).getChildAt(1).performClick();
        idle();
        assertTrue(screen.isFinishing());
        // RESULT_CANCELED reports that the step ended without anything saved.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}

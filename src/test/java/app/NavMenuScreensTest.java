/*
 * Runs once for each row of screens(); each row gives a side-menu item id and the class name of
 * the activity it should start. Before each run the IO scheduler is made synchronous, a local web
 * API server is started with its base url set as a system property, and a login through the secure
 * common service stores an access token in TokenStore. After each run the scheduler hook and the
 * stored tokens are cleared. The test selects the item through the dashboard's menu presenter and
 * builds the started activity from its intent.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import o.HHDashboardActivity;
import o.HHApplication;
import o.TokenStore;
import o.UrlConfig;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService;
import standin.webapi.WebApiServer;

/**
 * Each screen of the dashboard's side menu: the menu item, through the dashboard's own
 * NavMenuItemHandler (and, for the signed-in features, its access dialog), starts the screen, and
 * the screen builds its layout. Resuming a screen stops at the integrity check (see LaunchTest).
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class NavMenuScreensTest {

    /**
     * The {1} puts the screen's class name in each run's display name, so a failing row is named
     * by its screen.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
    public static List<Object[]> screens() {
        // Each row follows the constructor's order: menu item id first, activity class name
        // second. The name must be fully qualified so that Class.forName can load it.
        return Arrays.asList(new Object[][] {
                {R.id.nav_menu_item_programmes, "app.ArticleListingDetailActivity"},
                {R.id.nav_menu_item_children_health, "app.ChildrenHealthActivity"},
                {R.id.nav_menu_item_help_faq, "o.StaticPagesActivity"},
                {R.id.nav_menu_item_my_health_booklet, "app.VhbLandingActivity"},
                {R.id.nav_menu_item_appointments, "o.MwrActivity"},
                {R.id.nav_menu_item_care_giver, "o.CaregiverListActivity"},
                {R.id.nav_menu_item_settings, "o.SettingsActivity"},
                {R.id.nav_menu_item_personal_health_screening, "app.HealthScreeningActivity"},
                {R.id.nav_menu_item_personal_lab_test_result, "o.LabTestResultActivity"},
                {R.id.nav_menu_item_personal_discharge_information, "o.DischargeListActivity"},
                {R.id.nav_menu_item_personal_screening_eligibility, "o.ScreeningEligibilityActivity"},
                {R.id.nav_menu_item_personal_immunisation, "app.ImmunisationActivity"},
                {R.id.nav_menu_item_personal_health, "app.PersonalHealthActivity"},
                {R.id.nav_menu_item_my_health, "app.MyHealthActivity"},
                {R.id.nav_menu_item_personal_health_risk_assessment, "app.HraListActivity"},
                {R.id.nav_menu_item_personal_covid_test_results, "app.CovidTestResultSummaryActivity"},
                {R.id.nav_menu_item_personal_rad_report, "o.RadiologyReportSummaryActivity"},
                {R.id.nav_menu_item_personal_vitals, "app.VitalsActivity"},
                {R.id.nav_menu_item_financial_consent, "o.FinancialConsentActivity"},
                {R.id.nav_menu_item_medication, "o.MedicationsActivity"},
                {R.id.nav_menu_item_info, "o.InfoActivity"},
                {R.id.nav_menu_item_directory, "o.DirectoryActivity"},
                {R.id.nav_menu_item_family_friends_health, "o.FamilyFriendsActivity"},
                {R.id.nav_menu_item_covid_records, "app.CovidRecordsActivity"},
                {R.id.nav_menu_item_personal_access_history, "o.CalendarActivity"},
                {R.id.nav_menu_item_personal_chas, "o.ObservableRetryPredicate"},
        });
    }

    private final int menuItemId;
    private final String screen;

    public NavMenuScreensTest(int menuItemId, String screen) {
        this.menuItemId = menuItemId;
        this.screen = screen;
    }

    @Before
    public void signedIn() throws Exception {
        // Trampoline runs work scheduled on the IO scheduler on the calling thread, so the
        // blocking login below completes in place.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        WebApiServer server = WebApiServer.start();
        // This is set before the login call so that the api client's requests reach this server.
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, server.baseUrl());
        Map<String, String> credentials = new HashMap<>();
        credentials.put("Nric", "S1234567D");
        credentials.put("Password", "password");
        // The access token from the login reply is kept under "ACCESS_TOKEN" for the screens that
        // need a signed-in user.
        TokenStore.getInstance().values.put("ACCESS_TOKEN", HHApplication.getApiClient()
                .createService(HHSecureCommonService.class).login(credentials).blockingFirst().accessToken);
    }

    @After
    public void reset() {
        // Both resets are needed because the scheduler hook and TokenStore's singleton map outlive
        // a single test and would carry over into the next row.
        RxJavaPlugins.reset();
        TokenStore.getInstance().values.clear();
    }

    @Test
    public void menuItemOpensItsScreen() throws Exception {
        HHDashboardActivity dashboard = Robolectric.buildActivity(HHDashboardActivity.class).create().start().get();
        // Draining every intent started so far leaves the queue empty, so the next one read after
        // the menu selection is the one the menu started.
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // the installation-source check's error screen (not installed from the Play Store)
        }
        HHDashboardActivity.getMenuPresenter(dashboard).onMenuItemSelected(menuItemId, null);
        // Idling the main looper runs whatever the selection posted to the main thread before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(screen, next.getComponent().getClassName());
        // The screen is built from the intent the dashboard started, so any extras it carries
        // reach the screen, and only create and start are run.
        Activity opened = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), next)
                .create().start().get();
        // A non-empty content frame shows that the screen set a layout during create.
        assertTrue(((ViewGroup) opened.findViewById(android.R.id.content)).getChildCount() > 0);
    }
}

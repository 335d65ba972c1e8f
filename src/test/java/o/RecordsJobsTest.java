package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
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
import org.robolectric.android.controller.ActivityController;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService;
import sg.gov.jallelin.healthhub.personalhealth.models.HHScreening;
import standin.webapi.WebApiServer;

/**
 * The health records jobs, each from the screen the side menu opens (see NavMenuScreensTest): the
 * list loads its rows from the web API stand-in and a row opens its details, which load in turn.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsJobsTest {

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
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        TokenStore.getInstance().values.clear();
        // The sign-in flow an expired session starts is shared app state: let the next test start it.
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).restoreSession = true; // as a finished sign-in leaves it cleared
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Row i of a list, bound by its adapter, clicked; returns the intent it started. */
    private static Intent clickRow(Activity activity, ListView list, int i) {
        ListAdapter adapter = list.getAdapter();
        adapter.getView(i, null, list).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Row i of a recycler view, bound by its adapter, clicked; returns the intent it started. */
    private static Intent clickRecyclerRow(Activity activity, RecyclerView list, int i) {
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
        list.getAdapter().bindViewHolder(row, i);
        row.itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The intent a child's details screen (ChildDetailsActivity) sends for one of its record rows. */
    private static Intent childRecordsIntent(String type, String title) {
        ChildInfo child = new ChildInfo();
        child.childId = "3";
        child.name = "Tan Xiao Ming";
        child.nric = "T1234567J";
        child.dateOfBirth = "2015-04-01T00:00:00";
        child.photoPath = "";
        app.HealthSummary summary = new app.HealthSummary();
        summary.type = type;
        summary.title = title;
        return new Intent().putExtra("ChildInfo", child).putExtra("HealthSummary", summary);
    }

    private static Intent clickFirstRowThatOpens(Activity activity, ListView rows) {
        Intent next = null;
        for (int i = 0; next == null && i < rows.getAdapter().getCount(); i++) {
            next = clickRow(activity, rows, i);
        }
        return next;
    }

    /** The intent a side-menu item of the dashboard sends (through its access dialog, as NavMenuScreensTest). */
    private static Intent menuIntent(int item) {
        HHDashboardActivity dashboard = Robolectric.buildActivity(HHDashboardActivity.class).create().start().get();
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // the installation-source check's error screen (not installed from the Play Store)
        }
        HHDashboardActivity.getMenuPresenter(dashboard).onMenuItemSelected(item, null);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(dashboard).getNextStartedActivity();
    }

    /** The texts of every row of a recycler view, each bound by its adapter. */
    private static String rowTexts(RecyclerView list) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(row, i);
            androidx.databinding.ViewDataBinding binding = androidx.databinding.DataBindingUtil.getBinding(row.itemView);
            if (binding != null) {
                binding.executePendingBindings(); // the row's binding pass, run once attached
            }
            texts(row.itemView, shown);
        }
        return shown.toString();
    }

    private static String webPage(WebView view) {
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void labResultRowOpensItsDetails() {
        LabTestResultActivity list = open(LabTestResultActivity.class, new Intent());
        list.loadLabResults(); // the list's first scroll load
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = list.findViewById(R.id.listView_records);
        assertEquals(3, list.labResults.size()); // the disclaimer row and the user's two results
        Intent details = clickRow(list, rows, 1);
        assertEquals("o.RouteException", details.getComponent().getClassName());
        RouteException screen = open(RouteException.class, details);
        assertEquals("Full Blood Count", ((TextView) screen.findViewById(R.id.textView_title)).getText().toString());
        assertTrue(webPage(screen.findViewById(R.id.webView_labresult)).contains("Full Blood Count: within the reference range"));
    }

    /** A family member's lab results (the intent the member's lab results row sends) list the member's result; its row opens the result. */
    @Test
    public void memberLabResultRowOpensItsDetails() throws Exception {
        JsonObject result = new JsonObject();
        result.addProperty("LaboratoryId", "L7");
        result.addProperty("DependentId", "7");
        result.addProperty("DisplayDate", "2024-04-09T09:00:00");
        result.addProperty("LabTestTitle", "HbA1c");
        WebApiServer.start().collection("LabResults").add(result);
        try {
            sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend member = new sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend();
            member.setMemberId("7");
            app.HealthSummary summary = new app.HealthSummary();
            summary.title = "Lab Test Results";
            LabResultsActivity list = open(LabResultsActivity.class, new Intent().putExtra("HealthSummary", summary).putExtra("Dependent", member));
            ListView rows = list.findViewById(R.id.listView_records);
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 2000); // its first scroll load
            shadowOf(Looper.getMainLooper()).idle();
            Intent details = clickRow(list, rows, 1);
            assertEquals(app.LabResultDetailsActivity.class.getName(), details.getComponent().getClassName());
            assertTrue(webPage(open(app.LabResultDetailsActivity.class, details).findViewById(R.id.webView_labresult)).contains("HbA1c: within the reference range"));
        } finally {
            WebApiServer.start().collection("LabResults").remove(result);
        }
    }

    @Test
    public void dischargeRowOpensItsDetails() {
        DischargeListActivity list = open(DischargeListActivity.class, new Intent());
        list.loadPage(); // the list's first scroll load
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.summaries.size()); // the disclaimer row and the user's one summary
        Intent details = clickRow(list, list.findViewById(R.id.listView_records), 1);
        assertEquals("o.DischargeDetailsActivity", details.getComponent().getClassName());
        DischargeDetailsActivity screen = open(DischargeDetailsActivity.class, details);
        assertEquals("General Hospital", ((TextView) screen.findViewById(R.id.textView_venue)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.textView_dischargeDate)).getText().toString().startsWith("Discharged on: 12 Jan 2024"));
        assertTrue(webPage(screen.findViewById(R.id.webView_admissionInfo)).contains("Admitted to General Hospital"));
        // Personal Health's list of them (app.DischargeSummaryActivity): its footer row is the paging spinner alone, in no other layout
        app.DischargeSummaryActivity personal = open(app.DischargeSummaryActivity.class, new Intent());
        ListView summaries = personal.findViewById(R.id.listView_records);
        assertEquals(null, summaries.getAdapter().getView(summaries.getCount() - 1, null, summaries).getParent());
        summaries.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        summaries.layout(0, 0, 1080, 2000); // its first scroll load; its summary's row opens the summary too
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("o.DischargeDetailsActivity", clickRow(personal, summaries, 1).getComponent().getClassName());
    }

    @Test
    public void healthRiskAssessmentRowOpensItsResult() {
        app.HraListActivity list = open(app.HraListActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(1, rows.getAdapter().getItemCount());
        // the row's date (stored 2024-05-02T10:00:00) shows as a date
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, 0);
        rows.getAdapter().bindViewHolder(row, 0);
        assertEquals("02 May 2024", ((TextView) row.itemView.findViewById(R.id.text_assessment_date)).getText().toString());
        Intent details = clickRecyclerRow(list, rows, 0);
        assertEquals("app.HraDetailActivity", details.getComponent().getClassName());
        app.HraDetailActivity screen = open(app.HraDetailActivity.class, details);
        assertTrue(webPage(screen.findViewById(R.id.web_view)).contains("Your health risk is low"));
    }

    @Test
    public void vitalsReadingAddedShowsInTheHistory() throws Exception {
        Intent history = new Intent().putExtra("EXTRA_RECORD_TYPE", "BG").putExtra("EXTRA_RECORD_DESCRIPTION", "Blood Glucose");
        app.VitalsHistoryActivity before = open(app.VitalsHistoryActivity.class, history);
        int readings = ((ListView) before.findViewById(R.id.listView_vitalsHistory)).getAdapter().getCount();
        before.findViewById(R.id.add_new_vitals).performClick();
        Intent add = shadowOf(before).getNextStartedActivity();
        assertEquals("o.RouteDatabase", add.getComponent().getClassName());
        RouteDatabase form = open(RouteDatabase.class, add);
        BloodGlucoseFragment fragment = (BloodGlucoseFragment) form.getSupportFragmentManager()
                .findFragmentById(R.id.framelayout_add_vitals_container);
        View view = fragment.getView();
        // the form starts at the server's time (its Singapore clock time, shown in the device's zone)
        String shownTime = ((TextView) view.findViewById(R.id.datevalue)).getText() + " " + ((TextView) view.findViewById(R.id.timevalue)).getText();
        assertTrue(shownTime, Math.abs(new java.text.SimpleDateFormat("dd-MMM-yyyy hh:mm aa").parse(shownTime).getTime() - System.currentTimeMillis()) < 120000);
        ((android.widget.EditText) view.findViewById(R.id.reading)).setText("5.4");
        view.findViewById(R.id.bf).performClick();
        view.findViewById(R.id.pre).performClick();
        view.findViewById(R.id.button_save_bg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.VitalsHistoryActivity after = open(app.VitalsHistoryActivity.class, history);
        ListView rows = after.findViewById(R.id.listView_vitalsHistory);
        assertTrue(rows.getAdapter().getCount() > readings);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            texts(rows.getAdapter().getView(i, null, rows), shown);
        }
        assertTrue(shown.toString(), shown.toString().contains("5.4"));
        // the side menu's vitals (the summary its access check answers) show it as the latest glucose reading
        android.widget.GridView cards = open(app.VitalsActivity.class, menuIntent(R.id.nav_menu_item_personal_vitals)).findViewById(R.id.gridView_familyHealth);
        StringBuilder summary = new StringBuilder();
        for (int i = 0; i < cards.getAdapter().getCount(); i++) {
            texts(cards.getAdapter().getView(i, null, cards), summary);
        }
        assertTrue(summary.toString(), summary.toString().contains("BLOOD GLUCOSE|NORMAL|5.4 mmol/L|"));
    }

    /** The blood pressure form, opened by the BP history's add button, saves a reading the history it returns to shows. */
    @Test
    public void bloodPressureReadingAddedShowsInTheHistory() throws Exception {
        app.VitalsHistoryActivity before = open(app.VitalsHistoryActivity.class, new Intent().putExtra("EXTRA_RECORD_TYPE", "BP").putExtra("EXTRA_RECORD_DESCRIPTION", "Blood Pressure"));
        before.findViewById(R.id.add_new_vitals).performClick();
        RouteDatabase form = open(RouteDatabase.class, shadowOf(before).getNextStartedActivity());
        View view = form.getSupportFragmentManager().findFragmentById(R.id.framelayout_add_vitals_container).getView();
        ((TextView) view.findViewById(R.id.bp_systolic_value)).setText("118");
        ((TextView) view.findViewById(R.id.bp_diastolic_value)).setText("76");
        com.google.gson.JsonArray vitals = WebApiServer.start().collection("Vitals");
        int stored = vitals.size();
        try {
            view.findViewById(R.id.button_save_bp).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ListView rows = open(app.VitalsHistoryActivity.class, shadowOf(form).getNextStartedActivity()).findViewById(R.id.listView_vitalsHistory);
            StringBuilder shown = new StringBuilder();
            for (int i = 0; i < rows.getAdapter().getCount(); i++) {
                texts(rows.getAdapter().getView(i, null, rows), shown);
            }
            assertTrue(shown.toString(), shown.toString().contains("118/76"));
        } finally {
            while (vitals.size() > stored) vitals.remove(stored);
        }
    }

    /** A BMI history row shows the reading's weight and height. */
    @Test
    public void bmiHistoryRowShowsWeightAndHeight() throws Exception {
        JsonObject reading = new JsonObject();
        reading.addProperty("DependentId", "0");
        reading.addProperty("RecordType", "BMI");
        reading.addProperty("ReadingDateTime", "2024-03-01T08:00:00");
        reading.addProperty("Weight", "65.5");
        reading.addProperty("Height", "1.70");
        reading.addProperty("Interpretation", "Healthy");
        reading.addProperty("Value", "22.7 kg/m2");
        WebApiServer.start().collection("Vitals").add(reading);
        try {
            Intent history = new Intent().putExtra("EXTRA_RECORD_TYPE", "BMI").putExtra("EXTRA_RECORD_DESCRIPTION", "Body Mass Index");
            ListView rows = open(app.VitalsHistoryActivity.class, history).findViewById(R.id.listView_vitalsHistory);
            StringBuilder shown = new StringBuilder();
            for (int i = 0; i < rows.getAdapter().getCount(); i++) {
                texts(rows.getAdapter().getView(i, null, rows), shown);
            }
            assertTrue(shown.toString(), shown.toString().contains("W: 65.5|H: 1.70|"));
        } finally {
            WebApiServer.start().collection("Vitals").remove(reading);
        }
    }

    /** The side menu's vitals, recreated (as on a rotation), take back their saved views. */
    @Test
    public void vitalsScreenSurvivesRecreate() {
        android.os.Bundle saved = new android.os.Bundle();
        Intent vitals = menuIntent(R.id.nav_menu_item_personal_vitals);
        Robolectric.buildActivity(app.VitalsActivity.class, vitals).create().start().saveInstanceState(saved);
        assertNotNull(Robolectric.buildActivity(app.VitalsActivity.class, vitals).create(saved).start()
                .restoreInstanceState(saved).get().findViewById(R.id.gridView_familyHealth));
    }

    @Test
    public void screeningHistoryRowOpensItsResult() {
        app.HealthScreeningActivity summaries = open(app.HealthScreeningActivity.class, new Intent());
        ListView rows = summaries.findViewById(R.id.listView_records);
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.button_viewhistory).performClick();
        Intent history = shadowOf(summaries).getNextStartedActivity();
        assertEquals("o.ScreeningHistoryActivity", history.getComponent().getClassName());
        ScreeningHistoryActivity list = open(ScreeningHistoryActivity.class, history);
        Intent details = clickRow(list, list.findViewById(R.id.listView_screening), 1);
        assertEquals("o.ScreeningDetailActivity", details.getComponent().getClassName());
        ScreeningDetailActivity screen = open(ScreeningDetailActivity.class, details);
        assertTrue(webPage(screen.findViewById(R.id.webview_content)).contains("normal"));
        // a chronic disease screening's legend, for the info item's dialog
        assertTrue(webPage(screen.dialogWebView).contains("LegendForChronicDisease"));
    }

    /** A screening history row reused for a record without a date shows no date of the record before. */
    @Test
    public void screeningHistoryRowWithoutDateShowsNoOtherDate() {
        ScreeningHistoryActivity list = open(ScreeningHistoryActivity.class, new Intent());
        for (String date : new String[] {"2024-03-05T14:30:00", null}) {
            HHScreening screening = new HHScreening();
            screening.setTitle("Chronic Disease Screening");
            screening.setScreeningDate(date);
            list.screenings.add(screening);
        }
        ListView rows = list.findViewById(R.id.listView_screening);
        View row = rows.getAdapter().getView(1, null, rows);
        rows.getAdapter().getView(2, row, rows);
        assertEquals("", ((TextView) row.findViewById(R.id.textView_date)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.textView_time)).getText().toString());
    }

    @Test
    public void radiologyReportRowOpensTheReport() {
        RadiologyReportSummaryActivity list = open(RadiologyReportSummaryActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.rad_result_summary_records);
        Intent report = clickRecyclerRow(list, rows, rows.getAdapter().getItemCount() - 1);
        assertEquals("o.RadReportActivity", report.getComponent().getClassName());
        RadReportActivity screen = open(RadReportActivity.class, report);
        assertEquals("Chest X-Ray", ((TextView) screen.findViewById(R.id.textview_rad_title)).getText().toString());
        assertTrue(webPage(screen.findViewById(R.id.webView_rad_report_details)).contains("no abnormality detected"));
    }

    @Test
    public void personalHealthLandingListsTheRecordTypesAndOpensOne() {
        app.PersonalHealthActivity landing = open(app.PersonalHealthActivity.class, new Intent());
        ListView rows = landing.findViewById(R.id.listView_personalHealth);
        StringBuilder shown = new StringBuilder();
        int labRow = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            StringBuilder row = new StringBuilder();
            texts(rows.getAdapter().getView(i, null, rows), row);
            if (labRow < 0 && i > 0 && row.toString().contains("Lab Test Results")) {
                labRow = i;
            }
            shown.append(row);
        }
        assertTrue(shown.toString(), shown.toString().contains("Discharge Information"));
        assertTrue(shown.toString(), shown.toString().contains("Radiology Reports"));
        Intent lab = clickRow(landing, rows, labRow);
        assertEquals("o.LabTestResultActivity", lab.getComponent().getClassName());
        // a record type answered with the no-internet reply the app's interceptors give offline: an alert, not an error row
        PersonalHealthFragment health = (PersonalHealthFragment) landing.getSupportFragmentManager().getFragments().get(0);
        health.addCategory("DischargeSummary", new com.google.gson.Gson().fromJson(ErrorResponses.noInternetJson(landing), BaseResponse.class));
        assertTrue(health.summaryItems.isEmpty());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss(); // the alert is kept by o.AppUtils for the next one
    }

    @Test
    public void expiredPersonalHealthAsksToSignInAgainAndReloadsOnce() {
        Intent menu = menuIntent(R.id.nav_menu_item_personal_health);
        String token = TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        app.PersonalHealthActivity landing = open(app.PersonalHealthActivity.class, menu);
        PersonalHealthFragment health = (PersonalHealthFragment) landing.getSupportFragmentManager().getFragments().get(0);
        Intent next = shadowOf(landing).getNextStartedActivity();
        // the opt-out check's expired reply asks to sign in again (request 1001), no category is listed as an error
        assertEquals(SingpassLoginActivity.class.getName() + " 0", (next == null ? null : next.getComponent().getClassName()) + " " + health.summaryItems.size());
        TokenStore.getInstance().values.put("ACCESS_TOKEN", token);
        HHApplication.SINGPASSPROFILE = HHApplication.getApiClient().createService(ProfileService.class).getProfile().blockingFirst();
        health.onActivityResult(1001, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        HHApplication.SINGPASSPROFILE = null;
        ListView rows = landing.findViewById(R.id.listView_personalHealth);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            texts(rows.getAdapter().getView(i, null, rows), shown);
        }
        // signed in again, the records load once: each record row once, no error row
        int row = shown.indexOf("|Diabetes Risk Assessment|");
        assertTrue(shown.toString(), row >= 0 && row == shown.lastIndexOf("|Diabetes Risk Assessment|") && health.summaryItems.isEmpty());
    }

    /** The dashboard's COVID-19 test record of an expired session asks to sign in, not the error page; signed in again, it lists the results once. */
    @Test
    public void expiredCovidTestRecordAsksToSignInAgain() {
        String token = TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        app.CovidTestCtrActivity screen = open(app.CovidTestCtrActivity.class, new Intent());
        SingPassPresenter step = (SingPassPresenter) screen.getSupportFragmentManager().findFragmentByTag("SingPassPresenter");
        Intent next = shadowOf(screen).getNextStartedActivity(); // the sign-in page, not the error page
        assertEquals("true " + com.amazonaws.mobileconnectors.cognitoauth.activities.CustomTabsManagerActivity.class.getName(),
                (step != null) + " " + next.getComponent().getClassName());
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        TokenStore.getInstance().values.put("ACCESS_TOKEN", token);
        step.onActivityResult(2020, Activity.RESULT_OK, null); // signed in: the screen loads again
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.recyclerview_covid_test_ctr);
        androidx.databinding.DataBindingUtil.findBinding(list).executePendingBindings();
        String shown = rowTexts(list);
        assertTrue(shown, shown.contains("COVID-19 PCR|") && shown.indexOf("COVID-19 ART|") == shown.lastIndexOf("COVID-19 ART|"));
    }

    /** The CHAS card's year (on the card and in its transaction history) shows that year's claims only. */
    @Test
    public void chasClaimsFollowThePickedYear() {
        ObservableRetryPredicate card = open(ObservableRetryPredicate.class, menuIntent(R.id.nav_menu_item_personal_chas));
        new ChasCardYearsFirstLoad(card.ComponentActivity$5).write(); // the first load onResume starts
        shadowOf(Looper.getMainLooper()).idle();
        card.findViewById(R.id.chas_landing_view_transaction_button).performClick();
        app.ChasTransactionHistoryActivity history = open(app.ChasTransactionHistoryActivity.class, shadowOf(card).getNextStartedActivity());
        android.widget.Spinner years = card.findViewById(R.id.chas_landing_year_spinner);
        years.getOnItemSelectedListener().onItemSelected(years, null, 1, 1); // last year; the stored claims are this year's
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) card.findViewById(R.id.chas_landing_recycler_view)).getAdapter().getItemCount());
        years = history.findViewById(R.id.chas_transaction_history_year_spinner);
        years.getOnItemSelectedListener().onItemSelected(years, null, 1, 1);
        history.withDrugSwitch.setChecked(true); // the chronic claims the history opened on
        history.findViewById(R.id.chas_transaction_history_view_transaction_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.chas_transaction_history_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void covidTestResultRowOpensTheResult() throws Exception {
        JsonObject serology = null;
        for (JsonElement e : standin.webapi.WebApiServer.start().collection("CtrRecords")) {
            serology = e.getAsJsonObject(); // the last stored result, shown as a serology test: its indicator's own font
        }
        serology.addProperty("IsSerology", true);
        app.CovidTestResultSummaryActivity list = open(app.CovidTestResultSummaryActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.covid_test_result_summary_records);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.getAdapter().bindViewHolder(rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(i)), i);
        }
        serology.addProperty("IsSerology", false);
        Intent result = clickRecyclerRow(list, rows, rows.getAdapter().getItemCount() - 1);
        assertEquals("o.CovidResultsDetailsActivity", result.getComponent().getClassName());
        CovidResultsDetailsActivity screen = open(CovidResultsDetailsActivity.class, result);
        assertTrue(webPage(screen.findViewById(R.id.webView_covid_results_details)).contains("COVID-19 ART: Positive"));
    }

    @Test
    public void oralHealthPastVisitOpensItsSummary() {
        app.OralHealthRecordsActivity list = open(app.OralHealthRecordsActivity.class, childRecordsIntent("OralHealth", "Oral Health"));
        Intent visit = clickFirstRowThatOpens(list, list.findViewById(R.id.listView_records));
        assertEquals("o.OralHealthSummaryActivity", visit.getComponent().getClassName());
        OralHealthSummaryActivity screen = open(OralHealthSummaryActivity.class, visit);
        StringBuilder shown = new StringBuilder();
        texts(screen.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.toString().contains("Venue: School Dental Centre"));
    }

    /** Empties the stand-in's stored collections (a user with no records); restore() puts them back. */
    private static java.util.List<com.google.gson.JsonArray> empty(String... names) throws Exception {
        java.util.List<com.google.gson.JsonArray> kept = new java.util.ArrayList<>();
        for (String name : names) {
            com.google.gson.JsonArray records = WebApiServer.start().collection(name);
            kept.add(records.deepCopy());
            while (records.size() > 0) {
                records.remove(0);
            }
        }
        return kept;
    }

    private static void restore(java.util.List<com.google.gson.JsonArray> kept, String... names) throws Exception {
        for (int i = 0; i < names.length; i++) {
            WebApiServer.start().collection(names[i]).addAll(kept.get(i));
        }
    }

    /** Whether a progress dialog is still up. */
    private static boolean waiting() {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d instanceof android.app.ProgressDialog && d.isShowing()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void emptyLabAndDischargeListsCloseTheirWaitDialog() throws Exception {
        String[] names = {"LabResults", "DischargeRecords"};
        java.util.List<com.google.gson.JsonArray> kept = empty(names);
        try {
            AppUtils.hideProgress();
            LabTestResultActivity labs = open(LabTestResultActivity.class, menuIntent(R.id.nav_menu_item_personal_lab_test_result));
            labs.loadLabResults(); // the list's first scroll load
            shadowOf(Looper.getMainLooper()).idle();
            boolean labsWait = waiting();
            ListView summaries = open(app.DischargeSummaryActivity.class, new Intent()).findViewById(R.id.listView_records);
            summaries.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            summaries.layout(0, 0, 1080, 2000); // its first scroll load
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("false false", labsWait + " " + waiting());
        } finally {
            restore(kept, names);
        }
    }

    /** The text a view shows: none while it is hidden. */
    private static CharSequence shown(View view) {
        return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText() : "";
    }

    @Test
    public void recordListsWithNoRecordsShowTheirNoRecordsText() throws Exception {
        String[] names = {"LabResults", "RadReports", "CtrRecords", "ScreeningRecords", "PersonalHealthSummaries"};
        java.util.List<com.google.gson.JsonArray> kept = empty(names);
        try {
            LabTestResultActivity labs = open(LabTestResultActivity.class, menuIntent(R.id.nav_menu_item_personal_lab_test_result));
            labs.loadLabResults(); // the list's first scroll load
            shadowOf(Looper.getMainLooper()).idle();
            Activity personal = open(app.PersonalHealthActivity.class, menuIntent(R.id.nav_menu_item_personal_health));
            String shown = shown(labs.findViewById(R.id.textView_norecordsfound))
                    + "|" + shown(open(RadiologyReportSummaryActivity.class, menuIntent(R.id.nav_menu_item_personal_rad_report)).findViewById(R.id.rad_result_summary_message))
                    + "|" + shown(open(app.CovidTestResultSummaryActivity.class, menuIntent(R.id.nav_menu_item_personal_covid_test_results)).findViewById(R.id.covid_test_result_summary_message))
                    + "|" + shown(open(app.HealthScreeningActivity.class, menuIntent(R.id.nav_menu_item_personal_health_screening)).findViewById(R.id.textView_norecordsfound))
                    + "|" + (personal.findViewById(R.id.layout_norecords).getVisibility() == View.VISIBLE ? shown(personal.findViewById(R.id.textview_norecords)) : "");
            assertEquals("No records found.|No records found.|No records found.|You can enjoy life with your loved ones by taking care of"
                    + " your own health first. Make regular health screening your habit! Visit http://www.screenforlife.sg for more"
                    + " information.|No records found.", shown);
        } finally {
            restore(kept, names);
        }
    }

    @Test
    public void healthAssessmentRowOpensItsDetails() {
        app.HealthAssessmentSummaryActivity list = open(app.HealthAssessmentSummaryActivity.class, childRecordsIntent("StudentHealth", "Health Assessments"));
        Intent details = clickFirstRowThatOpens(list, list.findViewById(R.id.listView_records));
        assertEquals("app.HealthAssessmentDetailsActivity", details.getComponent().getClassName());
        app.HealthAssessmentDetailsActivity screen = open(app.HealthAssessmentDetailsActivity.class, details);
        assertTrue(webPage(screen.findViewById(R.id.webview_content)).contains("Primary 1 health assessment: no concerns"));
    }

    @Test
    public void vitalsReadingOutOfRangeIsRefusedAndNotStored() {
        Intent history = new Intent().putExtra("EXTRA_RECORD_TYPE", "BG").putExtra("EXTRA_RECORD_DESCRIPTION", "Blood Glucose");
        int readings = ((ListView) open(app.VitalsHistoryActivity.class, history).findViewById(R.id.listView_vitalsHistory)).getAdapter().getCount();
        RouteDatabase form = open(RouteDatabase.class, new Intent().putExtra("EXTRA_RECORD_TYPE", "BG"));
        View view = form.getSupportFragmentManager().findFragmentById(R.id.framelayout_add_vitals_container).getView();
        ((android.widget.EditText) view.findViewById(R.id.reading)).setText("40");
        view.findViewById(R.id.bf).performClick();
        view.findViewById(R.id.pre).performClick();
        view.findViewById(R.id.button_save_bg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.textView_message)).getText().toString()
                .startsWith("Invalid reading. Please enter a number between 0.1 to 35.0."));
        assertEquals(readings, ((ListView) open(app.VitalsHistoryActivity.class, history).findViewById(R.id.listView_vitalsHistory)).getAdapter().getCount());
    }

    /** Results lists left before their expired session's reply ask no sign-in over the screen the user went on to. */
    @Test
    public void resultsListsLeftBeforeTheReplyAskNoSignIn() {
        Intent radiology = menuIntent(R.id.nav_menu_item_personal_rad_report);
        Intent covid = menuIntent(R.id.nav_menu_item_personal_covid_test_results);
        TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        assertNull(startedAfterLeaving(RadiologyReportSummaryActivity.class, radiology));
        assertNull(startedAfterLeaving(app.CovidTestResultSummaryActivity.class, covid));
    }

    /** The screen opened and left (back) while its first reply is on its way; what it starts once the reply arrives. */
    private static Intent startedAfterLeaving(Class<? extends Activity> screen, Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).create().start();
        controller.get().finish();
        controller.stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void expiredSessionAsksToSignInAgain() {
        String token = TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        // My Health's vitals, loaded once signed in (request 1100), ask to sign in again
        app.MyHealthActivity health = open(app.MyHealthActivity.class, null);
        health.getSupportFragmentManager().getFragments().get(0).onActivityResult(1100, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent vitals = shadowOf(health).getNextStartedActivity();
        assertEquals(SingpassLoginActivity.class.getName(), vitals == null ? null : vitals.getComponent().getClassName());
        // the consents, the risk assessments and the health assessments ask to sign in again (request 1001)
        FinancialConsentActivity consents = open(FinancialConsentActivity.class, new Intent(RuntimeEnvironment.getApplication(), FinancialConsentActivity.class));
        HHApplication.getApiClient().createService(ConsentRepository.class).fetchConsents()
                .subscribe(new ConsentsSuccessHandler(consents), new ConsentsErrorHandler(consents));
        shadowOf(Looper.getMainLooper()).idle();
        Intent consent = shadowOf(consents).getNextStartedActivity();
        assertEquals(SingpassLoginActivity.class.getName(), consent == null ? null : consent.getComponent().getClassName());
        Intent hra = shadowOf(open(app.HraListActivity.class, new Intent())).getNextStartedActivity();
        assertEquals(SingpassLoginActivity.class.getName(), hra == null ? null : hra.getComponent().getClassName());
        Intent assessments = shadowOf(open(app.HealthAssessmentSummaryActivity.class, childRecordsIntent("StudentHealth", "Health Assessments"))).getNextStartedActivity();
        assertEquals(SingpassLoginActivity.class.getName(), assessments == null ? null : assessments.getComponent().getClassName());
        // so do a family member's vitals, as the member's records (ObservableMap) open them
        sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend member = new sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend();
        member.setMemberId("7");
        Intent memberVitals = new Intent().putParcelableArrayListExtra("Vital_list", new java.util.ArrayList<>()).putExtra("IS_FF", true).putExtra("Dependent", member);
        Intent vitalsLogin = shadowOf(open(app.VitalsActivity.class, memberVitals)).getNextStartedActivity();
        assertEquals(SingpassLoginActivity.class.getName(), vitalsLogin == null ? null : vitalsLogin.getComponent().getClassName());
        DischargeListActivity list = open(DischargeListActivity.class, new Intent());
        list.loadPage();
        shadowOf(Looper.getMainLooper()).idle();
        // The list's reply hands the expired session to the sign-in flow (AuthRunner); no rows are added.
        assertTrue(list.getSupportFragmentManager().findFragmentByTag("SingPassPresenter") instanceof SingPassPresenter);
        assertEquals(1, list.summaries.size()); // the disclaimer row only
        // signed in again, the expired branch's sign-in tells the list (its listener), which reloads
        TokenStore.getInstance().values.put("ACCESS_TOKEN", token);
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        new ErrorCompletable(list).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.summaries.size());
    }

    /**
     * The consent screen, opened as PersonalInfoResultHandler opens it after sign-in, shows the
     * stand-in's "mobile-consent" page; agreeing sends the consent and returns RESULT_OK with Agree.
     */
    @Test
    public void consentScreenShowsItsPageAndAgreeReturnsOk() throws Exception {
        ConsentActivity screen = Robolectric.buildActivity(ConsentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConsentActivity.class)).create().start().get();
        DirectoryJobsTest.settle();
        assertTrue(webPage(screen.webView).contains("I agree that my records may be shown to me"));
        screen.findViewById(R.id.button_agree).performClick();
        DirectoryJobsTest.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("Agree", false));
        assertTrue(screen.isFinishing());
    }

    /**
     * The data sharing consent form, opened with the extras FinancialConsentActivity's "Consent for
     * Data Sharing" row sends: Agree asks for confirmation, and its "Ok" submits and closes the form.
     */
    @Test
    public void dataSharingFormAgreeAndOkClosesTheForm() {
        ConsentFormActivity form = open(ConsentFormActivity.class,
                new Intent().putExtra("FormType", 1).putExtra("IsMHADataAvailable", false));
        form.findViewById(R.id.fc_tnc_agree).performClick();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
                .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
    }

    /** Recreated (as on a rotation), the consent form opened from the financial consents row keeps its title. */
    @Test
    public void recreatedConsentFormKeepsItsTitle() {
        FinancialConsentActivity consents = open(FinancialConsentActivity.class, menuIntent(R.id.nav_menu_item_financial_consent));
        HHApplication.getApiClient().createService(ConsentRepository.class).fetchConsents()
                .subscribe(new ConsentsSuccessHandler(consents), new ConsentsErrorHandler(consents));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = consents.findViewById(R.id.financial_consent_recycler_view);
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(2));
        rows.getAdapter().bindViewHolder(row, 2);
        row.itemView.findViewById(R.id.btn_fc_action).performClick();
        Intent formIntent = shadowOf(consents).getNextStartedActivity();
        ActivityController<ConsentFormActivity> form = Robolectric.buildActivity(ConsentFormActivity.class, formIntent).create().start();
        shadowOf(Looper.getMainLooper()).idle();
        android.os.Bundle saved = new android.os.Bundle();
        form.saveInstanceState(saved);
        ConsentFormActivity again = Robolectric.buildActivity(ConsentFormActivity.class, formIntent).create(saved).start().restoreInstanceState(saved).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("CONSENT FOR DATA SHARING", app.AppUtils.getActionBarTitle(again.getActionBar()));
    }

    /**
     * A child's immunisation pages, as the child's details screen opens them: the pager adds its
     * Upcoming and Past pages on its first layout, once the screen has resumed past the integrity
     * check; from there Upcoming lists the child's due immunisations and Past, on its first scroll
     * load, the ones given; its info item shows the immunisation information page.
     */
    @Test
    public void immunisationPagesListTheChildsImmunisationsBehindTheCheck() throws Exception {
        ImmunisationActivity screen = open(ImmunisationActivity.class, childRecordsIntent("Immunisation", "Immunisations"));
        androidx.viewpager.widget.ViewPager pager = screen.findViewById(R.id.viewpager_children_immunisation);
        pager.getAdapter().startUpdate(pager); // the pager's first populate, once attached
        pager.getAdapter().instantiateItem(pager, 0);
        pager.getAdapter().instantiateItem(pager, 1);
        pager.getAdapter().finishUpdate(pager);
        shadowOf(Looper.getMainLooper()).idle();
        ImmunisationListFragment upcoming = null;
        ImmunisationRecordsFragment past = null;
        for (androidx.fragment.app.Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof ImmunisationListFragment) upcoming = (ImmunisationListFragment) page;
            if (page instanceof ImmunisationRecordsFragment) past = (ImmunisationRecordsFragment) page;
        }
        String due = rowTexts(upcoming.getView().findViewById(R.id.recyclerView_upcoming_immunisation));
        assertTrue(due, due.contains("HPV (1st dose)"));
        past.loadPage();
        shadowOf(Looper.getMainLooper()).idle();
        ListView given = past.getView().findViewById(R.id.listView_records);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < given.getAdapter().getCount(); i++) {
            texts(given.getAdapter().getView(i, null, given), shown);
        }
        assertTrue(shown.toString(), shown.toString().contains("MMR (1st dose)"));
        // the info item shows the immunisation information page (Vaccination) in a dialog
        screen.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_done));
        for (int i = 0; i < 50 && AppUtils.getGeneralValue(screen, "Vaccination").isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(AppUtils.getGeneralValue(screen, "Vaccination").contains("Vaccinations"));
    }

    /** The Past page's next scroll load (page 1, while the last one brought records) repeats no dose. */
    @Test
    public void pastImmunisationsNextPageRepeatsNoDose() {
        ImmunisationActivity screen = open(ImmunisationActivity.class, childRecordsIntent("Immunisation", "Immunisations"));
        androidx.viewpager.widget.ViewPager pager = screen.findViewById(R.id.viewpager_children_immunisation);
        pager.getAdapter().startUpdate(pager);
        ImmunisationRecordsFragment past = (ImmunisationRecordsFragment) pager.getAdapter().instantiateItem(pager, 1);
        pager.getAdapter().finishUpdate(pager);
        shadowOf(Looper.getMainLooper()).idle(); // the list's first scroll loads page 0
        assertTrue(past.isLoading); // so the next scroll asks for page 1
        past.loadPage();
        shadowOf(Looper.getMainLooper()).idle();
        // the disclaimer, then the child's two given doses once each (the paging spinner is the list's footer)
        ListView given = past.getView().findViewById(R.id.listView_records);
        assertEquals(3, given.getAdapter().getCount() - given.getFooterViewsCount());
    }

    /**
     * The side menu's personal immunisations open the user's nationally recommended immunisations,
     * grouped by disease; a family member's are not among them.
     */
    @Test
    public void personalImmunisationsListTheUsersOwnByDisease() {
        Intent intent = menuIntent(R.id.nav_menu_item_personal_immunisation);
        assertEquals(app.ImmunisationActivity.class.getName(), intent.getComponent().getClassName());
        app.ImmunisationActivity screen = open(app.ImmunisationActivity.class, intent);
        String shown = rowTexts(screen.findViewById(R.id.listView_records));
        assertTrue(shown, shown.contains("Pneumococcal disease|") && shown.contains("PCV20"));
        assertTrue(shown, !shown.contains("Hepatitis B"));
    }

    /**
     * My Health fetches and keeps its page (mobile-myhealth); its record links open the user's
     * record lists (MyHealthFragment.openHealthRecord).
     */
    @Test
    public void myHealthRecordLinksOpenTheUsersRecordLists() throws Exception {
        app.MyHealthActivity screen = open(app.MyHealthActivity.class, null);
        for (int i = 0; i < 50 && AppUtils.getContent(screen, "mobile-myhealth").isEmpty(); i++) {
            Thread.sleep(100); // the page's fetch answers on a background thread
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(AppUtils.getContent(screen, "mobile-myhealth").contains("My Health"));
        MyHealthFragment fragment = null;
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyHealthFragment) fragment = (MyHealthFragment) f;
        }
        app.HealthSummary summary = new app.HealthSummary();
        summary.type = "RadReportMobile";
        fragment.openHealthRecord("RadReportMobile", summary);
        assertEquals(RadiologyReportSummaryActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        summary.type = "Immunisation";
        fragment.openHealthRecord("Immunisation", summary);
        assertEquals(app.ImmunisationActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** A My Health record asked for with no session opens the sign-in and waits for it: nothing is fetched before. */
    @Test
    public void myHealthRecordWithoutASessionWaitsForTheSignIn() {
        app.MyHealthActivity screen = open(app.MyHealthActivity.class, null);
        MyHealthFragment fragment = null;
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyHealthFragment) fragment = (MyHealthFragment) f;
        }
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // what the screen opened on its start
        }
        TokenStore.getInstance().values.put("ACCESS_TOKEN", "");
        fragment.onAuthSuccess("IDENTIFIER_GET_VITALS");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SingpassLoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * The financial consents screen, opened by its side-menu item, fetches the consents in onResume
     * after the integrity check; from there it lists the disclaimer and the two forms, the medical
     * claims authorisation not yet given.
     */
    @Test
    public void financialConsentsListTheFormsBehindTheCheck() {
        FinancialConsentActivity screen = open(FinancialConsentActivity.class, menuIntent(R.id.nav_menu_item_financial_consent));
        HHApplication.getApiClient().createService(ConsentRepository.class).fetchConsents()
                .subscribe(new ConsentsSuccessHandler(screen), new ConsentsErrorHandler(screen));
        shadowOf(Looper.getMainLooper()).idle();
        String shown = rowTexts(screen.findViewById(R.id.financial_consent_recycler_view));
        assertTrue(shown, shown.contains("Medical Claims Authorisation Form"));
        assertTrue(shown, shown.contains("Consent for Data Sharing"));
    }

    /**
     * The user's COVID-19 test record (the dashboard's quick link opens it with no extras): the
     * record loads on create, and the binding pass that runs once the screen is attached, behind the
     * integrity check, hands it to the list: the user's name and both test results.
     */
    @Test
    public void covidTestRecordListsTheResultsBehindTheCheck() {
        app.CovidTestCtrActivity screen = open(app.CovidTestCtrActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.recyclerview_covid_test_ctr);
        androidx.databinding.DataBindingUtil.findBinding(list).executePendingBindings();
        String shown = rowTexts(list);
        assertTrue(shown, shown.contains("COVID-19 PCR"));
        assertTrue(shown, shown.contains("COVID-19 ART"));
        assertTrue(shown, shown.contains("COVID-19 PCR|Swab Centre|8 Mar 2022, 10.20am|")); // each result's date as the service words it
        // a failed load's error view opens the error page, its binding on the layout in the bottom-nav frame
        app.CovidTestCtrFragment.Companion.openRequestScreen((app.CovidTestCtrFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container));
        Activity error = open(CovidRecordsErrorActivity.class, shadowOf(screen).getNextStartedActivity());
        assertEquals(screen.getString(R.string.covid_test_ctr_title).toUpperCase(java.util.Locale.US),
                ((TextView) error.findViewById(R.id.covid_vaccination_toolbar_title)).getText().toString());
    }

    /** The side menu's COVID-19 records: the screen loads the user's own details and shows the name and NRIC. */
    @Test
    public void covidRecordsShowTheUsersDetails() {
        app.CovidRecordsActivity screen = open(app.CovidRecordsActivity.class, new Intent());
        android.view.ViewGroup page = screen.findViewById(R.id.framelayout_ff);
        androidx.databinding.DataBindingUtil.findBinding(page.getChildAt(0)).executePendingBindings();
        StringBuilder shown = new StringBuilder();
        texts(page, shown);
        assertTrue(shown.toString(), shown.toString().contains("S1234567D"));
    }

    /** Record screens opened without their extras (a case their code allows) still build and list. */
    @Test
    public void recordScreensOpenedWithoutExtrasStillShowTheirLists() {
        app.VitalsHistoryActivity vitals = open(app.VitalsHistoryActivity.class, new Intent());
        assertEquals("ADD ", ((TextView) vitals.findViewById(R.id.add_new_vitals)).getText().toString());
        ListView readings = vitals.findViewById(R.id.listView_vitalsHistory);
        for (int i = 0; i < readings.getAdapter().getCount(); i++) {
            readings.getAdapter().getView(i, null, readings);
        }
        LabResultsActivity lab = open(LabResultsActivity.class, new Intent());
        assertNotNull(lab.findViewById(R.id.listView_records));
    }

    /** Signed in again (or back from request 1001), the immunisations are listed anew, not appended to the rows shown. */
    @Test
    public void personalImmunisationsReloadedAfterSignInAreListedOnce() {
        app.ImmunisationActivity screen = open(app.ImmunisationActivity.class, menuIntent(R.id.nav_menu_item_personal_immunisation));
        RecyclerView list = screen.findViewById(R.id.listView_records);
        int rows = list.getAdapter().getItemCount();
        ((app.ImmunisationFragment) screen.getSupportFragmentManager().getFragments().get(0)).onAuthSuccess(null);
        shadowOf(Looper.getMainLooper()).idle();
        String shown = rowTexts(list);
        assertEquals(shown, rows, list.getAdapter().getItemCount());
        assertEquals(shown, shown.indexOf("PCV20"), shown.lastIndexOf("PCV20"));
    }

    /** A reload of Personal Health lists only this load's category errors, not the last load's again. */
    @Test
    public void personalHealthReloadDropsTheLastLoadsErrors() {
        app.PersonalHealthActivity landing = open(app.PersonalHealthActivity.class, new Intent());
        PersonalHealthFragment health = (PersonalHealthFragment) landing.getSupportFragmentManager().getFragments().get(0);
        int errors = health.summaryItems.size();
        BaseResponse failed = new com.google.gson.Gson().fromJson("{\"Status\":\"F\",\"Code\":\"E9999\",\"Message\":\"Service unavailable\"}", BaseResponse.class);
        health.addCategory("DischargeSummary", failed);
        assertEquals(errors + 1, health.summaryItems.size());
        health.loadAllCategories();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(errors, health.summaryItems.size());
    }
}

package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.time.Duration;
import java.time.LocalDate;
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
 * The children's health jobs, from the side menu's Children's Health screen on, signed in to the
 * web API stand-in (its sample child is id 3). Screens are created and started only: resuming
 * stops at the integrity check (see LaunchTest).
 */
@RunWith(RobolectricTestRunner.class)
public class ChildrenJobsTest {
    private WebApiServer server;

    @Before
    public void signedIn() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = WebApiServer.start();
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, server.baseUrl());
        Map<String, String> credentials = new HashMap<>();
        credentials.put("Nric", "S1234567D");
        credentials.put("Password", "password");
        TokenStore.getInstance().values.put("ACCESS_TOKEN", HHApplication.getApiClient()
                .createService(HHSecureCommonService.class).login(credentials).blockingFirst().accessToken);
        JsonArray members = server.collection("FamilyMembers");
        while (members.size() > 0) {
            members.remove(0);
        }
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        TokenStore.getInstance().values.clear();
    }

    private static Intent opened(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(from).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int count(JsonArray records, String key, String value) {
        int n = 0;
        for (JsonElement e : records) {
            JsonElement v = e.getAsJsonObject().get(key);
            n += v != null && v.getAsString().equals(value) ? 1 : 0;
        }
        return n;
    }

    /** The child list (opened as the side menu opens it) with the sample child: its row's intent. */
    private Intent childRow() {
        JsonObject child = new JsonObject();
        child.addProperty("MemberId", "3");
        child.addProperty("MemberNric", "T1234567J");
        child.addProperty("DisplayName", "Tan Xiao Ming");
        child.addProperty("DateOfBirth", "2024-02-01T00:00:00");
        child.addProperty("Gender", "M");
        child.addProperty("Relationship", "Child");
        server.collection("FamilyMembers").add(child);
        Activity landing = open(app.ChildrenHealthActivity.class, null);
        ListView list = landing.findViewById(R.id.listView_childList);
        boolean addChildShown = true; // the landing's add-child button stays hidden under a listed child
        for (View v = landing.findViewById(R.id.button_addChild_1); v != null && addChildShown; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            addChildShown = v.getVisibility() == View.VISIBLE;
        }
        assertFalse(addChildShown);
        list.getAdapter().getView(0, null, list).performClick();
        return opened(landing);
    }

    /** The child's screen, opened from its list row, and the intent its record row of that title sends. */
    private Intent recordRow(String title) {
        return recordRow(open(ChildDetailsActivity.class, childRow()), title);
    }

    private static Intent recordRow(ChildDetailsActivity details, String title) {
        ListView list = details.findViewById(R.id.listView_records);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView text = row.findViewById(R.id.textView_title);
            if (text != null && title.contentEquals(text.getText())) {
                row.performClick();
                return opened(details);
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static ChildInfo child(Intent row) {
        return row.getParcelableExtra("ChildInfo");
    }

    @Test
    public void menuOpensTheChildListAndAVerifiedChildIsAdded() throws Exception {
        HHDashboardActivity dashboard = Robolectric.buildActivity(HHDashboardActivity.class).create().start().get();
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // the installation-source check's error screen
        }
        HHDashboardActivity.getMenuPresenter(dashboard).onMenuItemSelected(R.id.nav_menu_item_children_health, null);
        Activity landing = open(app.ChildrenHealthActivity.class, opened(dashboard));
        assertEquals(View.VISIBLE, landing.findViewById(R.id.layout_landing).getVisibility());

        landing.findViewById(R.id.button_addChild_1).performClick();
        VerifyChildActivity verify = open(VerifyChildActivity.class, opened(landing));
        verify.nricInput.setText("T1234567J");
        verify.verifyButton.performClick();
        AddChildActivity add = open(AddChildActivity.class, opened(verify));
        ((TextView) add.findViewById(R.id.editText_ff_name)).setText("Tan Ah Mei");
        add.findViewById(R.id.button_add_FF).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(add.isFinishing());

        Activity list = open(app.ChildrenHealthActivity.class, null);
        assertEquals(View.VISIBLE, list.findViewById(R.id.layout_children).getVisibility());
        ListView rows = list.findViewById(R.id.listView_childList);
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("Tan Ah Mei", ((TextView) row.findViewById(R.id.textView_displayName)).getText().toString());
    }

    /** Back on the list once a child was added (its resume, behind the integrity check), the child is listed. */
    @Test
    public void childListReloadsOnReturnWhileSignedIn() {
        HHApplication.SINGPASSPROFILE = new SingPassProfile(); // as the sign-in leaves it
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        app.ChildrenHealthActivity landing = open(app.ChildrenHealthActivity.class, null);
        JsonObject child = new JsonObject();
        child.addProperty("MemberId", "3");
        child.addProperty("MemberNric", "T1234567J");
        child.addProperty("DisplayName", "Tan Ah Mei");
        child.addProperty("DateOfBirth", "2024-02-01T00:00:00");
        server.collection("FamilyMembers").add(child);
        landing.getSupportFragmentManager().findFragmentById(R.id.frameLayout_login).onResume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, landing.findViewById(R.id.layout_children).getVisibility());
    }

    /**
     * A record item of the side menu's Children's Health sheet checks the only child on file and
     * opens that record's screen for it (o.NavigationMenuHandler through the access dialog).
     */
    @Test
    public void childrenSheetItemOpensItsRecordScreenForTheOnlyChild() {
        JsonArray children = server.collection("Children");
        while (children.size() > 0) {
            children.remove(0);
        }
        JsonObject child = new JsonObject();
        child.addProperty("childId", "3");
        child.addProperty("name", "Tan Xiao Ming");
        children.add(child);
        HHDashboardActivity dashboard = Robolectric.buildActivity(HHDashboardActivity.class).create().start().get();
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // the installation-source check's error screen
        }
        HHDashboardActivity.getMenuPresenter(dashboard).onMenuItemSelected(R.id.nav_menu_item_children_growth_charts, null);
        Intent record = opened(dashboard);
        assertEquals(GrowthChartActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("3", ((ChildInfo) record.getParcelableExtra("ChildInfo")).childId);
        children.remove(child); // the stand-in is shared by the test classes
    }

    /** The child's lab results row opens the lab results list for that child. */
    @Test
    public void labResultsRowListsTheChildsResults() {
        Intent row = recordRow("LabTest Results");
        assertEquals(LabTestResultActivity.class.getName(), row.getComponent().getClassName());
        LabTestResultActivity list = open(LabTestResultActivity.class, row);
        list.loadLabResults(); // the list's first scroll load
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.labResults.size()); // the disclaimer row and the child's one result
    }

    @Test
    public void aBirthCertificateNumberTheServiceRefusesIsNotAdded() {
        VerifyChildActivity verify = open(VerifyChildActivity.class, null);
        verify.nricInput.setText("T1234567A");
        verify.verifyButton.performClick();
        assertNull(opened(verify));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.textView_message)).getText().toString().startsWith("The NRIC/FIN is not valid."));
        // an expired session's reply has the screen sign in again
        TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        verify.nricInput.setText("T1234567J");
        verify.verifyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        assertTrue(verify.getSupportFragmentManager().findFragmentByTag("SingPassPresenter") instanceof SingPassPresenter);
    }

    /** Typed in small letters, as the screen's own check takes it, the number is verified too. */
    @Test
    public void aBirthCertificateNumberInSmallLettersIsVerified() {
        VerifyChildActivity verify = open(VerifyChildActivity.class, null);
        verify.nricInput.setText("t1234567j");
        verify.verifyButton.performClick();
        Intent next = opened(verify);
        assertEquals(AddChildActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void childRowOpensTheChildAndItsNoticeGroupsAndLetters() {
        Intent row = childRow();
        ChildDetailsActivity details = open(ChildDetailsActivity.class, row);
        assertEquals("TAN XIAO MING", ((TextView) details.findViewById(R.id.textView_displayName)).getText().toString());
        // the disclaimer, then the child's record categories (growth, milestones, birth, notices,
        // health assessments, ...) under their two section headers
        assertTrue(((ListView) details.findViewById(R.id.listView_records)).getAdapter().getCount() >= 8);
        // the child's to-do items (asked on resume, after the integrity check) head the list
        JsonObject todo = new JsonObject();
        todo.addProperty("ChildId", "3");
        todo.addProperty("Type", "Milestone");
        todo.addProperty("Text", "Check your child's milestones");
        server.collection("ChildToDoList").add(todo);
        HHApplication.getApiClient().create(HealthRecordsApi.class).getSummary(3, "Milestone").subscribe(new ChildTodoConsumer(details));
        ListView records = details.findViewById(R.id.listView_records);
        assertEquals("Check your child's milestones", ((TextView) records.getAdapter().getView(1, null, records).findViewById(R.id.textView_todo_text)).getText().toString());
        // done on the milestone screen: the resume's refresh of the to-do list leaves no to-do row
        int listed = records.getAdapter().getCount();
        server.collection("ChildToDoList").remove(todo);
        HHApplication.getApiClient().create(HealthRecordsApi.class).getSummary(3, "Milestone").subscribe(new ChildTodoConsumer(details));
        assertEquals(listed - 1, records.getAdapter().getCount());

        Activity groups = open(app.ChildRecordGroupsActivity.class, recordRow(details, "Notices / Reminders"));
        ListView groupList = groups.findViewById(R.id.listView_records);
        assertEquals(2, groupList.getAdapter().getCount());
        groupList.getAdapter().getView(0, null, groupList).performClick();
        Activity letters = open(app.ChildRecordsActivity.class, opened(groups));
        ListView letterList = letters.findViewById(R.id.listView_records);
        // the disclaimer row, then the group's one letter
        assertEquals(2, letterList.getAdapter().getCount());
        // an expired session: the opt-out check's reply has the child's screen sign in again, no category listed as an error
        TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        ChildDetailsActivity expired = open(ChildDetailsActivity.class, row);
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        assertTrue(expired.getSupportFragmentManager().findFragmentByTag("SingPassPresenter") instanceof SingPassPresenter && expired.errorItems.isEmpty());
    }

    @Test
    public void noticeGroupLettersKeepTheirVenue() {
        Intent groupsIntent = new Intent(RuntimeEnvironment.getApplication(), app.ChildRecordGroupsActivity.class)
                .putExtra("ChildInfo", child(childRow())).putExtra("Title", "Notices / Reminders");
        Activity groups = open(app.ChildRecordGroupsActivity.class, groupsIntent);
        ListView groupList = groups.findViewById(R.id.listView_records);
        groupList.getAdapter().getView(0, null, groupList).performClick();
        Activity letters = open(app.ChildRecordsActivity.class, opened(groups));
        ListView letterList = letters.findViewById(R.id.listView_records);
        // the disclaimer row, then the Dental group's letter with the venue the server gave it
        TextView venue = letterList.getAdapter().getView(1, null, letterList).findViewById(R.id.textView_venuePrev);
        assertEquals("Appointment Venue: School Dental Clinic", venue.getText().toString());
    }

    @Test
    public void accessHistoryLookupOpensForAChildWithAccessesAndRefusesOneWithout() {
        JsonObject access = new JsonObject();
        access.addProperty("RelationshipType", "FH");
        access.addProperty("RelationshipId", "3");
        access.addProperty("AccessDate", LocalDate.now().minusDays(2) + "T09:15:00");
        access.addProperty("Institution", "Children's Clinic");
        server.collection("AccessHistory").add(access);
        ChildHealthSummary lookup = new ChildHealthSummary(RuntimeEnvironment.getApplication(), "AccessHistory");
        ChildInfo withAccesses = new ChildInfo();
        withAccesses.childId = "3";
        ChildInfo without = new ChildInfo();
        without.childId = "98";
        try {
            assertTrue(lookup.loadSummary(withAccesses).blockingFirst() instanceof SessionErrorHandler.Result.Allowed);
            assertTrue(lookup.loadSummary(without).blockingFirst() instanceof SessionErrorHandler.Result.Forbidden);
        } finally {
            server.collection("AccessHistory").remove(access);
        }
    }

    @Test
    public void birthInformationEditIsSavedAndShownAgain() {
        Intent row = recordRow("Birth Information");
        BirthInfoActivity screen = open(BirthInfoActivity.class, row);
        TextView weight = screen.findViewById(R.id.editText_birthWeight);
        screen.findViewById(R.id.button_editBirthInfo).performClick();
        weight.setText("3.4");
        screen.findViewById(R.id.button_editBirthInfo).performClick(); // saves, then reads the record again
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3.4", weight.getText().toString());
        // an expired session's sign-in (the fragment asks the screen), once through, tells the screen (its listener): home
        screen.authenticate();
        while (opened(screen) != null) { } // the Cognito page
        SingPassPresenter step = (SingPassPresenter) screen.getSupportFragmentManager().findFragmentByTag("SingPassPresenter");
        step.onActivityResult(2020, Activity.RESULT_OK, null); // the passcode set
        assertEquals(HHDashboardActivity.class.getName(), opened(screen).getComponent().getClassName());
        // an expired session's birth information reply has the screen sign in again
        TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        BirthInfoActivity expired = open(BirthInfoActivity.class, row);
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        assertTrue(expired.getSupportFragmentManager().findFragmentByTag("SingPassPresenter") instanceof SingPassPresenter);
    }

    /** The child's birth information, recreated (as on a rotation), shows its details once. */
    @Test
    public void birthInformationRecreatedShowsItsDetailsOnce() {
        Intent row = recordRow("Birth Information");
        org.robolectric.android.controller.ActivityController<BirthInfoActivity> shown = Robolectric.buildActivity(BirthInfoActivity.class, row).create().start();
        shadowOf(Looper.getMainLooper()).idle();
        android.os.Bundle saved = new android.os.Bundle();
        shown.saveInstanceState(saved);
        BirthInfoActivity again = Robolectric.buildActivity(BirthInfoActivity.class, row).create(saved).start().restoreInstanceState(saved).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((android.view.ViewGroup) again.findViewById(R.id.layout_fragment)).getChildCount());
    }

    @Test
    public void referralLettersRowOpensTheChildsLetterGroups() {
        Intent row = recordRow("Referral Letters");
        Activity groups = open(ReferralLettersActivity.class, row);
        ListView groupList = groups.findViewById(R.id.listView_records);
        assertEquals(1, groupList.getAdapter().getCount());
        groupList.getAdapter().getView(0, null, groupList).performClick();
        Activity letters = open(ChildRecordsActivity.class, opened(groups));
        // the disclaimer row, then the group's one letter
        assertEquals(2, ((ListView) letters.findViewById(R.id.listView_records)).getAdapter().getCount());
        // an expired session's letter groups ask to sign in again (request 1001)
        TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        Intent next = shadowOf(open(ReferralLettersActivity.class, row)).getNextStartedActivity();
        assertEquals(SingpassLoginActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void growthEntryIsCheckedSavedAndCharted() {
        JsonObject reading = server.collection("BiteSizeContent").get(2).getAsJsonObject().deepCopy();
        reading.addProperty("Title", "Keeping your child's growth on track");
        reading.addProperty("Range", "Normal");
        server.collection("BiteSizeContent").add(reading);
        GrowthChartActivity screen = open(GrowthChartActivity.class, recordRow("Growth Charts"));
        // the reading stored for the child's growth range (Normal) is offered
        assertEquals("Keeping your child's growth on track", ((TextView) screen.findViewById(R.id.growth_related_content)).getText().toString());
        // the latest measurement's date (stored 2024-01-15T10:00:00) heads the screen as a date
        assertEquals("Last measured on 15 Jan 2024", ((TextView) screen.findViewById(R.id.growth_summary)).getText().toString());
        int before = count(server.collection("ChildGrowth"), "ChildId", "3");
        GrowthChartFragment chart = (GrowthChartFragment) screen.getSupportFragmentManager().findFragmentByTag(GrowthChartFragment.TAG);
        assertTrue(chart.actionButton.isEnabled());
        chart.actionButton.performClick();
        View save = chart.logoDialog.findViewById(R.id.growth_form_save);

        chart.heightInput.setText("-3");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, chart.heightError.getVisibility());
        assertTrue(!save.isEnabled());

        chart.heightInput.setText("99.5");
        chart.weightInput.setText("15.8");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(save.isEnabled());
        save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, count(server.collection("ChildGrowth"), "ChildId", "3"));
        assertTrue(shadowOf(chart.chartView).getLastLoadedUrl().endsWith("type=HEIGHT&age=" + app.CommonUtils.getAgeInMonths(app.CommonUtils.parseDate("2024-02-01T00:00:00", false)) + "&value=99.5"));
        // BMI: the tab charts the BMI of the new height and weight
        chart.fourthTab.performClick();
        assertTrue(shadowOf(chart.chartView).getLastLoadedUrl().contains("type=BMI&age=") && shadowOf(chart.chartView).getLastLoadedUrl().endsWith("&value=16.0"));
    }

    @Test
    public void milestoneAnswersAreRecorded() {
        MilestoneActivity screen = open(MilestoneActivity.class, recordRow("Developmental Milestones"));
        app.MilestoneDetailFragment detail = (app.MilestoneDetailFragment) screen.getSupportFragmentManager().findFragmentById(R.id.layout_fragment);
        int before = count(server.collection("MilestoneResponses"), "MilestoneId", "12");
        detail.onYesSelected();
        shadowOf(Looper.getMainLooper()).idle();
        detail.onNotYetSelected();
        shadowOf(Looper.getMainLooper()).idle();
        JsonArray answers = server.collection("MilestoneResponses");
        assertEquals(before + 2, count(answers, "MilestoneId", "12"));
        assertEquals("Later", answers.get(answers.size() - 1).getAsJsonObject().get("Status").getAsString());
        // the milestone's bite-size reading (its "type-order" code) opens in the screen
        detail.onBiteSizeItemSelected("101");
        shadowOf(Looper.getMainLooper()).idle();
        BiteSizeContentFragment reading = (BiteSizeContentFragment) screen.getSupportFragmentManager().findFragmentById(R.id.layout_fragment);
        assertEquals("Talking with your toddler", reading.response.data.title);
        // an expired session: the summary's reply (RED_ZONE_TOKEN_EXPIRED) has the screen sign in again
        Intent row = recordRow("Developmental Milestones");
        TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        MilestoneActivity expired = open(MilestoneActivity.class, row);
        assertTrue(expired.getSupportFragmentManager().findFragmentByTag("SingPassPresenter") instanceof SingPassPresenter);
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        // so has the children list's reply
        app.ChildrenHealthActivity children = open(app.ChildrenHealthActivity.class, null);
        assertTrue(children.getSupportFragmentManager().findFragmentByTag("SingPassPresenter") instanceof SingPassPresenter);
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
    }

    /** A bite-size reading the server cannot give (no such item) says so instead of staying blank. */
    @Test
    public void biteSizeReadingThatFailsToLoadSaysSo() {
        MilestoneActivity screen = open(MilestoneActivity.class, recordRow("Developmental Milestones"));
        screen.showBiteSizeContent("999", "LANG-2", "Talking with your toddler", "", "");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        StringBuilder shown = new StringBuilder();
        RecordsJobsTest.texts(dialog.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.toString().contains("Something went wrong. Please try again."));
    }

    /** Left (home) before its milestone's details came back, and returned to, the milestone screen finishes loading (no endless spinner). */
    @Test
    public void milestoneLeftWhileLoadingLoadsTheMilestoneOnReturn() {
        org.robolectric.android.controller.ActivityController<MilestoneActivity> screen = Robolectric.buildActivity(MilestoneActivity.class, recordRow("Developmental Milestones")).create().start();
        // the summary's reply adds the milestone, whose details request is then on its way
        while (!(screen.get().getSupportFragmentManager().findFragmentById(R.id.layout_fragment) instanceof app.MilestoneDetailFragment)) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        screen.stop().restart();
        shadowOf(Looper.getMainLooper()).idle();
        View milestone = screen.get().getSupportFragmentManager().findFragmentById(R.id.layout_fragment).getView();
        assertEquals(View.GONE, milestone.findViewById(R.id.progressBar).getVisibility());
    }

    /** Recreated (as on a rotation) before its milestone summary came back, the milestone screen still shows the milestone. */
    @Test
    public void milestoneRecreatedWhileLoadingShowsTheMilestone() {
        Intent row = recordRow("Developmental Milestones");
        org.robolectric.android.controller.ActivityController<MilestoneActivity> loading = Robolectric.buildActivity(MilestoneActivity.class, row).create().start();
        android.os.Bundle saved = new android.os.Bundle();
        loading.saveInstanceState(saved);
        loading.stop().destroy();
        MilestoneActivity again = Robolectric.buildActivity(MilestoneActivity.class, row).create(saved).start().restoreInstanceState(saved).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.layout_fragment) instanceof app.MilestoneDetailFragment);
    }

    @Test
    public void accessHistoryCalendarListsTheChildsAccesses() {
        JsonObject access = new JsonObject();
        access.addProperty("RelationshipType", "FH");
        access.addProperty("RelationshipId", "3");
        access.addProperty("AccessDate", LocalDate.now().minusDays(2) + "T09:15:00");
        access.addProperty("Institution", "Children's Clinic");
        server.collection("AccessHistory").add(access);
        Intent history = recordRow("NEHR Access History");
        CalendarActivity calendar = open(CalendarActivity.class, history);
        RecyclerView list = calendar.findViewById(R.id.recycler_view);
        // the two header rows, then the day and its institution
        assertEquals(4, list.getAdapter().getItemCount());
        // the range row's dates open the range calendar
        RecyclerView.ViewHolder range = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(1));
        list.getAdapter().bindViewHolder(range, 1);
        ((View) range.itemView.findViewById(R.id.textViewStartDate).getParent()).performClick();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.scrollCalendar).isShown());
        // an expired session's access history asks to sign in again
        TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        CalendarActivity expired = open(CalendarActivity.class, history);
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        assertTrue(expired.getSupportFragmentManager().findFragmentByTag("SingPassPresenter") instanceof SingPassPresenter);
        // so does the info button's page on a screen still open
        calendar.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_info));
        shadowOf(Looper.getMainLooper()).idle();
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        assertTrue(calendar.getSupportFragmentManager().findFragmentByTag("SingPassPresenter") instanceof SingPassPresenter);
    }

    @Test
    public void resultSummaryShowsTheChildsCovidTestResults() {
        Intent row = childRow();
        ResultSummaryActivity summary = open(ResultSummaryActivity.class, new Intent(RuntimeEnvironment.getApplication(), ResultSummaryActivity.class).putExtra("ChildInfo", child(row)));
        View root = summary.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        // the binding's next frame (the window is shown only after the resume)
        androidx.databinding.DataBindingUtil.getBinding(root).executePendingBindings();
        RecyclerView list = root.findViewById(R.id.recyclerview_covid_test_ctr);
        // the child's profile row, the stored test result, the remarks row
        assertEquals(3, list.getAdapter().getItemCount());
        // the profile row names the child
        app.CovidTestCtrAdapter.ProfileHolder profile = (app.CovidTestCtrAdapter.ProfileHolder) list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(profile, 0);
        profile.getBinding().executePendingBindings();
        assertEquals("Tan Xiao Ming", profile.getBinding().displayName.getText().toString());
        // a family member's (a member's lab results link, FFInfo) are asked under FHM and the member's id: none stored, not the user's two
        sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend member = new sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend();
        member.setProfileIdentifier("7");
        summary = open(ResultSummaryActivity.class, new Intent(RuntimeEnvironment.getApplication(), ResultSummaryActivity.class).putExtra("FFInfo", member));
        root = summary.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        androidx.databinding.DataBindingUtil.getBinding(root).executePendingBindings();
        assertEquals(2, ((RecyclerView) root.findViewById(R.id.recyclerview_covid_test_ctr)).getAdapter().getItemCount());
    }

    @Test
    public void bmiReadingIsCheckedAgainstItsRangesAndSaved() {
        // as the vitals screen's BMI card opens the add screen
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("EXTRA_RECORD_TYPE", "BMI");
        extras.putString("EXTRA_RECORD_DESCRIPTION", "Body Mass Index");
        RouteDatabase screen = open(RouteDatabase.class, new Intent(RuntimeEnvironment.getApplication(), RouteDatabase.class).putExtras(extras));
        View form = screen.getSupportFragmentManager().findFragmentById(R.id.framelayout_add_vitals_container).getView();
        int before = count(server.collection("Vitals"), "RecordType", "BMI");
        ((TextView) form.findViewById(R.id.bmi_weight_value)).setText("15.8");
        ((TextView) form.findViewById(R.id.bmi_height_value)).setText("9.95");
        form.findViewById(R.id.button_save_bmi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Invalid reading. Please enter a number between 0.50 to 3.00.", ((TextView) dialog.findViewById(R.id.textView_message)).getText().toString());
        assertEquals(before, count(server.collection("Vitals"), "RecordType", "BMI"));

        ((TextView) form.findViewById(R.id.bmi_height_value)).setText("0.99");
        form.findViewById(R.id.button_save_bmi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, count(server.collection("Vitals"), "RecordType", "BMI"));
        assertTrue(screen.isFinishing());
    }
}

/*
 * Robolectric tests that drive the medication screens the way a user would. Each test builds
 * activities from intents and drains the main looper so posted work runs. It then checks adapters,
 * started intents, dialogs, alarms or ActiveAndroid rows. signedIn runs before each test: it makes
 * Rx IO work run on the calling thread, points the API client at a started WebApiServer, signs in,
 * and opens the medication database through its content provider. The tests share state through
 * TokenStore, AccountStore.instance, HHApplication.SINGPASSPROFILE and the auth runner, which
 * reset puts back. Tests of an expired session store "expired" as the token, clear the runner,
 * restore the token and replay the sign-in result 2020, mostly through signInAgain.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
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
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService;
import standin.webapi.WebApiServer;

/**
 * The medication jobs, each from the route the app has: the side menu's Medications screen, its
 * PML and prescription rows, and the screens they open. Signed in to the web API stand-in; the
 * medication database is ActiveAndroid's, opened by its provider as on a device.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicationsJobsTest {

    /**
     * Runs before every test; the order of its steps matters. The IO scheduler hook has to be in
     * place before the login observable is subscribed. The base URL property is set before the
     * first service is created from HHApplication's client. The database is disposed before the
     * provider opens it again.
     */
    @Before
    public void signedIn() throws Exception {
        // Schedulers.trampoline runs each task given to the IO scheduler at once on the
        // subscribing thread. The login's blockingFirst and the screens' loads therefore finish
        // inside the call or the looper idle that starts them, with no background thread to wait
        // on.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Each call here and in expiredPrescriptionPageSignsInAgainAndListsEachRecordOnce goes
        // through WebApiServer.start. That test edits a collection on the server that start
        // returns and puts it back afterwards.
        WebApiServer server = WebApiServer.start();
        // A system property, so the URL that UrlConfig names holds for the whole JVM until it is
        // overwritten by the next test's setup.
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, server.baseUrl());
        // The login body is a map of field name to value, sent through
        // HHSecureCommonService.login.
        Map<String, String> credentials = new HashMap<>();
        credentials.put("Nric", "S1234567D");
        credentials.put("Password", "password");
        // The token of the first login response is stored under ACCESS_TOKEN. Expired-session
        // tests later put "expired" in its place and use the previous value, which Map.put
        // returns, to sign in again.
        TokenStore.getInstance().values.put("ACCESS_TOKEN", HHApplication.getApiClient()
                .createService(HHSecureCommonService.class).login(credentials).blockingFirst().accessToken);
        // a new process: the database another test class opened is closed first
        com.activeandroid.ActiveAndroid.dispose();
        // Registers the provider for the app's authority, so the ActiveAndroid database that the
        // following queries and saves use is the one this provider opens.
        Robolectric.setupContentProvider(MedicationContentProvider.class, "sg.gov.jallelin.healthhub");
    }

    /**
     * Runs after every test, whether it passed or failed, so one test's hooks and token don't leak
     * into the next.
     */
    @After
    public void reset() {
        // Drops the trampoline hook set in signedIn, so Schedulers.io is back to its normal
        // threads for any later test class.
        RxJavaPlugins.reset();
        // Empties the token store. A test that left "expired" in it can't affect the next test's
        // sign-in.
        TokenStore.getInstance().values.clear();
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).restoreSession = true; // as a finished sign-in leaves it cleared
    }

    /**
     * Returns the bound item view at position. Robolectric gives a RecyclerView no real window
     * size, so the list is scrolled, measured to a fixed 1080 by 4000 px and laid out by hand
     * before its holders exist. findViewHolderForAdapterPosition returns null for a position that
     * isn't laid out after the scroll, so a row outside the 4000 px window makes the final
     * dereference throw. With 200 px rows, about 20 rows around the scrolled position are bound.
     */
    private static View row(RecyclerView list, int position) {
        // Scrolling first brings far positions into the laid-out range. The scroll is only applied
        // by the layout pass that follows.
        list.scrollToPosition(position);
        // EXACTLY specs force the given size whatever the list's layout params ask for, so each
        // call lays out the same window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Checks the landing's row count, then the screen each of its two record rows starts.
     */
    @Test
    public void landingListsThePmlAndPrescriptionsAndOpensThem() {
        // create and start run the screen's loading. Its network answers arrive synchronously
        // because of the trampoline hook.
        MedicationsActivity landing = Robolectric.buildActivity(MedicationsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MedicationsActivity.class)).create().start().get();
        // Drains the main looper, so adapter updates posted by the load callbacks have been
        // applied before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        // disclaimer, prescriptions, PML
        assertEquals(3, landing.adapter.getItemCount());
        RecyclerView list = landing.findViewById(R.id.medications_landing_list);
        // Position 1 is the prescriptions row, following the disclaimer at position 0.
        row(list, 1).performClick();
        // getNextStartedActivity removes the intent it returns. The second check below sees only
        // the intent started by the PML row click.
        assertEquals(PrescriptionListActivity.class.getName(),
                shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
        row(list, 2).performClick();
        assertEquals(PmlListActivity.class.getName(),
                shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The landing's PML row shows when this device last updated the signed-in patient's list: the
     * patient is the one sign-in stored (no profile in memory, as after a restart).
     */
    @Test
    public void pmlRowShowsTheSignedInPatientsLastUpdate() {
        // With no profile in memory, the patient id has to come from AccountStore, where the next
        // lines put it.
        HHApplication.SINGPASSPROFILE = null;
        // AccountStore.instance is a static shared by all tests. It is created only when no
        // earlier test left one.
        if (AccountStore.instance == null) AccountStore.instance = new AccountStore();
        // The key is spelt "PateintId" as the app stores it. The patient id 42 is used to build
        // the preference key below.
        AccountStore.instance.put(RuntimeEnvironment.getApplication(), "PateintId", "42");
        // The preference key is "pml_last_updated_time#" followed by the patient id. A value
        // stored under any other patient's id would not reach this row.
        AppUtils.putString(RuntimeEnvironment.getApplication(), "pml_last_updated_time#42", "2099-05-02T10:00:00");
        MedicationsActivity landing = Robolectric.buildActivity(MedicationsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MedicationsActivity.class)).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 2 is the PML row. Its last-updated text is read after layout, so it shows the
        // bound value.
        android.widget.TextView updated = row(landing.findViewById(R.id.medications_landing_list), 2).findViewById(R.id.textView_lastUpdated);
        // The stored ISO-style local timestamp is shown as "Last updated: " followed by a
        // two-digit day, a short English month and a four-digit year. The time of day is dropped.
        assertEquals("Last updated: 02 May 2099", updated.getText().toString());
    }

    /**
     * A user with no daily schedule set up is sent from the PML list to the schedule. There, an
     * expired token during the list's download leads to a sign-in prompt.
     */
    @Test
    public void pmlListSendsAFirstTimerToTheDailySchedule() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PmlListActivity.class);
        // Marks the list as opened from My Health. The same extra is set by each test that expects
        // the schedule intro or an update check.
        intent.putExtra("is_my_health", true);
        PmlListActivity pml = Robolectric.buildActivity(PmlListActivity.class, intent).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The list started the schedule screen during create and start. No tap was needed.
        Intent home = shadowOf(pml).getNextStartedActivity();
        assertEquals(app.MedicationHomeActivity.class.getName(), home.getComponent().getClassName());
        // The Type extra chooses which page MedicationHomeActivity shows. Its fragment is checked
        // below.
        assertEquals("Daily Schedule", home.getStringExtra("Type"));
        // The schedule is built from the very intent the list started, so it sees the same extras.
        app.MedicationHomeActivity schedule = Robolectric.buildActivity(app.MedicationHomeActivity.class, home).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment in the framelayout_pml_navigator container is the page that Type selected.
        Fragment shown = schedule.getSupportFragmentManager().findFragmentById(R.id.framelayout_pml_navigator);
        assertTrue(shown instanceof app.DailyScheduleFragment);
        // past the intro (request 1005) the list's download finds the session expired: sign in again
        TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        // Plays back the intro's result straight into the fragment, as if the intro returned OK.
        // The expired token set just before makes the download that follows fail as an expired
        // session.
        shown.onActivityResult(1005, android.app.Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        // The sign-in step is a fragment added under the tag "SingPassPresenter". Its presence is
        // the sign that a sign-in was asked for.
        assertTrue(schedule.getSupportFragmentManager().findFragmentByTag("SingPassPresenter") instanceof SingPassPresenter);
    }

    /**
     * A schedule form's date field (SelectorContainer builds it for a "date" entry) shows and
     * hands on the day picked, whatever the device's zone: one zone far west and one far east of
     * the app's GMT+08:00 between them put any time of day across midnight.
     */
    @Test
    public void formDateFieldKeepsThePickedDayInAnyDeviceZone() {
        // The JVM default zone is saved here and put back in finally, so later tests run in the
        // zone the run started with.
        java.util.TimeZone deviceZone = java.util.TimeZone.getDefault();
        try {
            // In the Etc names the sign is reversed: Etc/GMT+12 is UTC−12 and Etc/GMT-14 is
            // UTC+14. They are 20 hours behind and 6 hours ahead of GMT+08:00.
            for (String zone : new String[]{"Etc/GMT+12", "Etc/GMT-14"}) {
                // Replaces the default zone for every java.util date and format call in the JVM
                // until the finally block runs.
                java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(zone));
                // A bare FragmentActivity only hosts the field. No schedule screen is needed to
                // build it.
                androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).create().get();
                // An empty JSON object gives the field no id or default, so the value checked
                // below comes only from the date picked.
                app.DatePickerSelector field = new app.DatePickerSelector(host, "Date", new org.json.JSONObject());
                // The day, month and year are given as a picker listener gets them. The month is
                // 0-based, so 0 is January, and the day is 15.
                field.onDateSet(null, 2024, 0, 15);
                // The zone name is the assertion's message, so a failure says which of the two
                // zones changed the day. The key is day-month-year with dashes, each part
                // zero-padded.
                assertEquals(zone, "15-01-2024", field.getKey());
            }
        } finally {
            // Runs even when an assertion in the loop fails.
            java.util.TimeZone.setDefault(deviceZone);
        }
    }

    /** A schedule form's time field, tapped again after a time was picked, opens its picker at that time. */
    @Test
    public void formTimeFieldReopensAtThePickedTime() throws Exception {
        // Taken to resumed so the click below can show the picker as a fragment in this manager.
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).create().start().resume().get();
        // The "id" entry, 7, becomes the view id found below. "default" gives the field a first
        // time of 09:00, which the pick below replaces.
        TimeField field = new TimeField(host, "Time", new org.json.JSONObject().put("id", 7).put("default", "09:00"), host.getSupportFragmentManager());
        // Picks 12:30 with 0 seconds, in the picker library's listener form. The view argument is
        // null, as the field doesn't read it in this path.
        field.onTimeSet(null, 12, 30, 0);
        field.getView().findViewById(7).performClick();
        // Lets the fragment transaction that shows the picker commit, so it can be found by tag.
        shadowOf(Looper.getMainLooper()).idle();
        // The picker library's dialog is found under its tag, "Timepickerdialog". Its selected
        // time is the time it opened at.
        com.wdullaer.materialdatetimepicker.time.Timepoint shown = ((com.wdullaer.materialdatetimepicker.time.TimePickerDialog)
                host.getSupportFragmentManager().findFragmentByTag("Timepickerdialog")).getSelectedTime();
        // Hour and minute are joined without padding. With 30 minutes this prints "12:30", and the
        // default would have printed "9:0".
        assertEquals("12:30", shown.getHour() + ":" + shown.getMinute());
    }

    /** The medication list, recreated (as on a rotation), shows its list once. */
    @Test
    public void pmlListRecreatedShowsOneList() {
        // The same intent is used for both instances, as a recreated activity gets its first
        // intent back.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PmlListActivity.class);
        // Only create and start, so the controller can still save state.
        org.robolectric.android.controller.ActivityController<PmlListActivity> shown = Robolectric.buildActivity(PmlListActivity.class, intent).create().start();
        shadowOf(Looper.getMainLooper()).idle();
        android.os.Bundle saved = new android.os.Bundle();
        // Fills the bundle with the activity's state, including its fragment manager's.
        shown.saveInstanceState(saved);
        // create(saved) restores the fragments in the bundle. If the activity also adds its list
        // fragment on every create, a second fragment joins the restored one.
        PmlListActivity again = Robolectric.buildActivity(PmlListActivity.class, intent).create(saved).start().restoreInstanceState(saved).get();
        shadowOf(Looper.getMainLooper()).idle();
        // The pml_landing_fragment container must have one child. Two would mean a restored list
        // plus a newly added one.
        assertEquals(1, ((android.view.ViewGroup) again.findViewById(R.id.pml_landing_fragment)).getChildCount());
    }

    /**
     * A prescription row opens its details screen. With an expired token, that screen asks to sign
     * in.
     */
    @Test
    public void prescriptionRecordOpensItsDetails() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrescriptionListActivity.class);
        // IS_FF false lists the signed-in user's own orders, not a family member's.
        intent.putExtra("IS_FF", false);
        PrescriptionListActivity list = Robolectric.buildActivity(PrescriptionListActivity.class, intent).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        // two header rows, then the two stored orders
        assertEquals(4, list.adapter.getCount());
        ListView rows = list.findViewById(R.id.orderedmed_summarylist);
        // getView builds position 2, the first order, on its own with no layout. performClick runs
        // the listener the adapter set on it.
        list.adapter.getView(2, null, rows).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(PrescriptionDetailActivity.class.getName(), detail.getComponent().getClassName());
        PrescriptionDetailActivity details = Robolectric.buildActivity(PrescriptionDetailActivity.class, detail).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The details screen inflated its layout into the content frame. An error path that showed
        // nothing would leave it empty.
        assertTrue(((android.view.ViewGroup) details.findViewById(android.R.id.content)).getChildCount() > 0);
        // an expired session's details ask to sign in again
        TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        // Built again from the same intent, so only the token differs from the screen above.
        PrescriptionDetailActivity expired = Robolectric.buildActivity(PrescriptionDetailActivity.class, detail).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        assertTrue(expired.getSupportFragmentManager().findFragmentByTag("SingPassPresenter") instanceof SingPassPresenter);
    }

    /** A prescription list whose next page finds the session expired signs in again, then lists each record once. */
    @Test
    public void expiredPrescriptionPageSignsInAgainAndListsEachRecordOnce() throws Exception {
        // The server's stored orders. Rows added here are removed in finally, so other tests keep
        // the two orders they count on.
        com.google.gson.JsonArray orders = WebApiServer.start().collection("OrderedMedications");
        // The size before any additions, used to cut the list back in finally.
        int stored = orders.size();
        // Each copy is the same JSON element added again, so all 21 rows are the same order. The
        // first page is expected to hold 20 of them, as the count below shows.
        for (int i = 0; i < 19; i++) orders.add(orders.get(0)); // 21 of the user's: two pages
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrescriptionListActivity.class).putExtra("IS_FF", false);
            PrescriptionListActivity list = Robolectric.buildActivity(PrescriptionListActivity.class, intent).create().start().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Map.put returns the token the first page loaded with. It is kept so the sign-in can
            // be replayed with a valid token.
            String token = TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
            // Calls the adapter's scroll listener with first visible 12, 10 visible and 22 in
            // total. 12 plus 10 reaches the total, so the adapter treats the list as scrolled to
            // its end and asks for the next page.
            list.adapter.onScroll(list.findViewById(R.id.orderedmed_summarylist), 12, 10, 22); // the list's end: the next page
            shadowOf(Looper.getMainLooper()).idle();
            // The cast is done before the assertion, so a missing step shows as null in the check
            // below, not as an exception.
            SingPassPresenter step = (SingPassPresenter) list.getSupportFragmentManager().findFragmentByTag("SingPassPresenter");
            ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
            assertTrue(step != null);
            // Puts the first page's token back before the sign-in step is replayed.
            TokenStore.getInstance().values.put("ACCESS_TOKEN", token);
            // Request code 2020 is the one the sign-in step takes as its own result in this file.
            // RESULT_OK with no data acts as a finished sign-in.
            step.onActivityResult(2020, android.app.Activity.RESULT_OK, null); // signed in: the list loads again
            shadowOf(Looper.getMainLooper()).idle();
            // 22 is 2 headers plus 20 records. If the reloaded first page were appended to the
            // rows already shown, the count would be 42.
            assertEquals(22, list.adapter.getCount()); // two header rows, then the first page once
        } finally {
            while (orders.size() > stored) orders.remove(stored);
        }
    }

    /**
     * Medications of an expired session ask to sign in again, listing no error entry, and load once
     * signed in again; a family member's medications ask to sign in again too.
     */
    @Test
    public void expiredMedicationsAskToSignInAgainAndLoadOnce() {
        // The token is expired before the screen is built, so the first load it runs meets an
        // expired session.
        String token = TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        MedicationsActivity landing = Robolectric.buildActivity(MedicationsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MedicationsActivity.class)).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Read before the runner is cleared. The step may be null, and the checks below allow for
        // that.
        SingPassPresenter step = (SingPassPresenter) landing.getSupportFragmentManager().findFragmentByTag("SingPassPresenter");
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        int listed = landing.adapter.getItemCount(); // the disclaimer alone
        TokenStore.getInstance().values.put("ACCESS_TOKEN", token);
        // The null guard lets the combined assertion report "false" when no step was added,
        // instead of failing here.
        if (step != null) step.onActivityResult(2020, android.app.Activity.RESULT_OK, null); // signed in: the list loads again
        shadowOf(Looper.getMainLooper()).idle();
        // One string holds three facts: whether a step was asked for, the row count before signing
        // in, and the count after. "true 1 3" means the disclaimer alone, then disclaimer,
        // prescriptions and PML.
        assertEquals("true 1 3", (step != null) + " " + listed + " " + landing.adapter.getItemCount());

        // A family member passed to the landing as its Dependent extra. Only its id, display name
        // and NRIC are set.
        sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend member = new sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend();
        member.setMemberId("1");
        member.setDisplayName("Tan Ah Mei");
        member.setNRIC("S7654321F");
        // The token stays valid from the first part until here, so this part starts again from an
        // expired session.
        TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        // IS_FF true with the Dependent extra opens the landing for the member instead of the
        // signed-in user.
        MedicationsActivity family = Robolectric.buildActivity(MedicationsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MedicationsActivity.class).putExtra("IS_FF", true).putExtra("Dependent", member)).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        // "true 1": a sign-in step was added, and the landing kept its disclaimer row alone.
        assertEquals("true 1", (family.getSupportFragmentManager().findFragmentByTag("SingPassPresenter") instanceof SingPassPresenter) + " " + family.adapter.getItemCount());
    }

    /** The medication list's check for a newer PML of an expired session asks to sign in again, then offers the new list. */
    @Test
    public void expiredPmlUpdateCheckAsksToSignInAgain() {
        // The update check tests store a RegId for this device before their screen is built.
        if (AccountStore.instance == null) AccountStore.instance = new AccountStore();
        AccountStore.instance.put(RuntimeEnvironment.getApplication(), "RegId", "device-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PmlListActivity.class);
        // is_my_health and Is_PML_User together send the list to the schedule and then to the
        // newer-PML check. Both are also set in newPatientMedicationListIsDownloadedForReview.
        intent.putExtra("is_my_health", true);
        intent.putExtra("Is_PML_User", true);
        PmlListActivity pml = Robolectric.buildActivity(PmlListActivity.class, intent).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The token is expired after the list has loaded and before the schedule result starts the
        // check.
        String token = TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        // The result is tied to the intent the list started, so the list's own request code (1005)
        // is returned.
        shadowOf(pml).receiveResult(shadowOf(pml).getNextStartedActivity(), android.app.Activity.RESULT_OK, null); // the daily schedule is set up (request 1005)
        shadowOf(Looper.getMainLooper()).idle();
        // The step is found in the list activity's own fragment manager.
        SingPassPresenter step = (SingPassPresenter) pml.getSupportFragmentManager().findFragmentByTag("SingPassPresenter");
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        TokenStore.getInstance().values.put("ACCESS_TOKEN", token);
        // Replaying the step reruns the check with the restored token. With no step, the assertion
        // below shows false.
        if (step != null) step.onActivityResult(2020, android.app.Activity.RESULT_OK, null); // signed in: the check runs again
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the offer shown once the check succeeds. textView_message holds its
        // text.
        android.widget.TextView offer = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.textView_message);
        // The step's presence and the offer's text are joined into one string, so a failure shows
        // both.
        assertEquals("true You have a new Patient's Medication List.", (step != null) + " " + offer.getText());
    }

    /** The medication list's Refresh of an expired session asks to sign in again, then offers the new list. */
    @Test
    public void expiredMedicationListRefreshAsksToSignInAgain() {
        if (AccountStore.instance == null) AccountStore.instance = new AccountStore();
        // The RegId is stored, as in the other update check tests.
        AccountStore.instance.put(RuntimeEnvironment.getApplication(), "RegId", "device-1");
        // Built without extras, so no schedule intent is started and the refresh is the first
        // check to reach the server.
        PmlListActivity pml = Robolectric.buildActivity(PmlListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PmlListActivity.class)).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Expired after the first load, so only the refresh meets the expired session.
        String token = TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        // Robolectric's clickMenuItem runs the activity's options-item handling for the
        // action_refresh id.
        shadowOf(pml).clickMenuItem(R.id.action_refresh);
        shadowOf(Looper.getMainLooper()).idle();
        // The helper clears the runner, restores the token, replays the step and returns "true"
        // plus the dialog text.
        assertEquals("true You have a new Patient's Medication List.", signInAgain(pml, token));
    }

    /**
     * Due medications of an expired session, their update check once the daily schedule is set up
     * (request 1005), ask to sign in again, then offer the new list.
     */
    @Test
    public void expiredDueMedicationsCheckAsksToSignInAgain() {
        if (AccountStore.instance == null) AccountStore.instance = new AccountStore();
        AccountStore.instance.put(RuntimeEnvironment.getApplication(), "RegId", "device-1");
        // The due medications screen opened from My Health starts the schedule setup, whose result
        // is played back below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), app.DueMedicationActivity.class).putExtra("is_my_health", true);
        app.DueMedicationActivity due = Robolectric.buildActivity(app.DueMedicationActivity.class, intent).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        String token = TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        // The schedule's OK result starts the due list's update check, which meets the expired
        // token.
        shadowOf(due).receiveResult(shadowOf(due).getNextStartedActivity(), android.app.Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("true You have a new Patient's Medication List.", signInAgain(due, token));
    }

    /**
     * The medication use report's PML download of an expired session, once the daily schedule is
     * set up (request 1005), asks to sign in again, then offers the new list.
     */
    @Test
    public void expiredMedicationReportDownloadAsksToSignInAgain() {
        if (AccountStore.instance == null) AccountStore.instance = new AccountStore();
        AccountStore.instance.put(RuntimeEnvironment.getApplication(), "RegId", "device-1");
        // Opened as a PML user from My Health, like the list in
        // expiredPmlUpdateCheckAsksToSignInAgain.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicationReportActivity.class)
                .putExtra("is_my_health", true).putExtra("Is_PML_User", true);
        MedicationReportActivity report = Robolectric.buildActivity(MedicationReportActivity.class, intent).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        String token = TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        // The report's download starts only after this result, so it runs with the expired token.
        shadowOf(report).receiveResult(shadowOf(report).getNextStartedActivity(), android.app.Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("true You have a new Patient's Medication List.", signInAgain(report, token));
    }

    /** My Medication's update check of an expired session asks to sign in again, then offers the new list. */
    @Test
    public void expiredMyMedicationCheckAsksToSignInAgain() {
        if (AccountStore.instance == null) AccountStore.instance = new AccountStore();
        AccountStore.instance.put(RuntimeEnvironment.getApplication(), "RegId", "device-1");
        // A wake-up time stored for the patient counts as a set-up schedule, so the menu goes on
        // to its update check without the intro.
        sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLSettings wakeUp = new sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLSettings();
        wakeUp.PatientId = new Address(RuntimeEnvironment.getApplication()).patientId; // the daily schedule is set up
        // The code "W" and a time value of 07:00 are the fields that mark this setting.
        wakeUp.Code = "W";
        wakeUp.Value = "07:00";
        // Saved through ActiveAndroid before the menu is built, so the menu's first query finds
        // it.
        wakeUp.save();
        // Expired before create, so the menu's first check meets the expired session.
        String token = TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        MedicationListActivity menu = Robolectric.buildActivity(MedicationListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MedicationListActivity.class)).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Same steps and same expected text as the other update check tests, through signInAgain.
        assertEquals("true You have a new Patient's Medication List.", signInAgain(menu, token));
    }

    /** After a sign-in asked for: whether one was asked, and the text of the dialog shown once signed in again with token. */
    private static String signInAgain(androidx.fragment.app.FragmentActivity screen, String token) {
        // The step is looked up first. The auth runner is cleared after it is read, as in the
        // tests that do these steps inline.
        SingPassPresenter step = (SingPassPresenter) screen.getSupportFragmentManager().findFragmentByTag("SingPassPresenter");
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        // The valid token has to be back before the replay, or the rerun step meets the expired
        // session again.
        TokenStore.getInstance().values.put("ACCESS_TOKEN", token);
        // With no step nothing is replayed, and the returned string starts with "false".
        if (step != null) step.onActivityResult(2020, android.app.Activity.RESULT_OK, null); // signed in: the step runs again
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog shown last. Its message view may be missing if a different dialog is on top.
        android.widget.TextView shown = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.textView_message);
        // For example "true You have a new Patient's Medication List.", or "true null" when the
        // latest dialog has no textView_message. Callers compare the whole string.
        return (step != null) + " " + (shown == null ? null : shown.getText());
    }

    /** A reminder time of 12:30 (stored 24-hour) opens its edit picker at 12:30 PM, not 12:30 AM. */
    @Test
    public void noonReminderTimeOpensItsPickerAtNoon() {
        // Starts the add form for a self-entered medication, the same way addSelfMedication does.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicationDetailsActivity.class);
        intent.putExtra("MedType", "Self");
        MedicationDetailsActivity add = Robolectric.buildActivity(MedicationDetailsActivity.class, intent).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.widget.EditText) add.findViewById(R.id.self_med_name)).setText("Aspirin 100mg");
        add.findViewById(R.id.set_reminders).performClick();
        // visible() attaches the window, so the reminder list can be laid out by row.
        ReminderSettingsActivity reminders = Robolectric.buildActivity(ReminderSettingsActivity.class,
                shadowOf(add).getNextStartedActivity()).create().start().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView times = reminders.findViewById(R.id.pml_reminders);
        // Row 0 holds the add button that opens the time picker.
        row(times, 0).findViewById(R.id.add_new).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.wdullaer.materialdatetimepicker.time.TimePickerDialog picker = (com.wdullaer.materialdatetimepicker.time.TimePickerDialog)
                reminders.getSupportFragmentManager().findFragmentByTag("Timepickerdialog");
        // The listener is called directly with 24-hour values: hour 12, minute 30, second 0. This
        // is what the picker reports for 12:30 PM.
        picker.getOnTimeSetListener().onTimeSet(picker, 12, 30, 0);
        // The picker is closed, so the next click shows a new one under the same tag.
        picker.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 is the time just added. Tapping it opens the picker to edit that time.
        row(times, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        picker = (com.wdullaer.materialdatetimepicker.time.TimePickerDialog)
                reminders.getSupportFragmentManager().findFragmentByTag("Timepickerdialog");
        // The library's hour is 0 to 23. 12 is noon, while 12:30 AM would read 0.
        assertEquals(12, picker.getSelectedTime().getHour());
    }

    /** A medication saved with a reminder later today is listed as due at that time, and Taken marks the dose. */
    @Test
    public void reminderLaterTodayIsDueAndTaken() throws Exception {
        // With no profile, the dose is stored for the patient AccountStore holds.
        HHApplication.SINGPASSPROFILE = null; // another class's sign-in: its user, not the stored patient, would own the dose
        // The database is asked for the time, so the reminder minute is on the same local clock
        // that SQLite's date and time functions use.
        android.database.sqlite.SQLiteDatabase db = com.activeandroid.ActiveAndroid.getDatabase();
        String at; // a minute of SQLite's clock 10 to 70 s ahead, still today (past 23:58:50 waits for the next day)
        // Returns null when now plus 70 seconds is past midnight, so the loop sleeps until the new
        // day. At 10:15:49, 70 seconds on is 10:16:59, which gives "10:16", a minute that begins
        // 11 seconds later.
        while ((at = android.database.DatabaseUtils.stringForQuery(db, "select case when date('now', 'localtime', '+70 seconds') = date('now', 'localtime')"
                + " then strftime('%H:%M', 'now', 'localtime', '+70 seconds') end", null)) == null) Thread.sleep(1000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicationDetailsActivity.class).putExtra("MedType", "Self");
        MedicationDetailsActivity add = Robolectric.buildActivity(MedicationDetailsActivity.class, intent).create().start().get();
        ((android.widget.EditText) add.findViewById(R.id.self_med_name)).setText("Atorvastatin 20mg");
        add.findViewById(R.id.set_reminders).performClick();
        Intent settings = shadowOf(add).getNextStartedActivity();
        ReminderSettingsActivity reminders = Robolectric.buildActivity(ReminderSettingsActivity.class, settings).create().start().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        row(reminders.findViewById(R.id.pml_reminders), 0).findViewById(R.id.add_new).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.wdullaer.materialdatetimepicker.time.TimePickerDialog picker = (com.wdullaer.materialdatetimepicker.time.TimePickerDialog)
                reminders.getSupportFragmentManager().findFragmentByTag("Timepickerdialog");
        // at is "HH:MM". Characters 0 to 1 give the hour and the text after the colon gives the
        // minute.
        picker.getOnTimeSetListener().onTimeSet(picker, Integer.parseInt(at.substring(0, 2)), Integer.parseInt(at.substring(3)), 0);
        reminders.findViewById(R.id.save_time).performClick(); // daily, no start date
        // The settings screen's result is handed back to the form as its answer to the settings
        // intent.
        shadowOf(add).receiveResult(settings, android.app.Activity.RESULT_OK, shadowOf(reminders).getResultIntent());
        // The save stores the medication and the alert at the picked minute.
        add.findViewById(R.id.btn_save_pml).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        while (android.database.DatabaseUtils.longForQuery(db, "select time('now', 'localtime') < ?", new String[]{at + ":00"}) == 1) Thread.sleep(500);
        // The wait above has already let the alert minute begin, so the dose is due when this
        // screen loads.
        app.DueMedicationActivity due = Robolectric.buildActivity(app.DueMedicationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), app.DueMedicationActivity.class).putExtra("is_my_health", true)).create().start().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView listed = null;
        // Goes through each fragment the pager added. If more than one matched, the last match
        // would be used.
        for (Fragment f : due.getSupportFragmentManager().getFragments()) {
            if (f instanceof PmlDueTodayFragment) listed = f.getView().findViewById(R.id.pml_due_today_list);
        }
        assertEquals(2, listed.getAdapter().getItemCount()); // the summary, then the dose
        // Taken on the dose row, at position 1 after the summary.
        row(listed, 1).findViewById(R.id.btn_taken).performClick();
        // Status 1 on an action at the picked minute is what Taken writes for the dose.
        assertTrue(new com.activeandroid.query.Select().from(sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAction.class)
                .where("AlertTime = ? and Status = 1", at).exists());
    }

    /** Missed doses of two earlier days are listed as overdue under both days. */
    @Test
    public void missedDosesOfTwoEarlierDaysAreBothOverdue() {
        // The profile is cleared for the same reason as in reminderLaterTodayIsDueAndTaken.
        HHApplication.SINGPASSPROFILE = null; // as above
        // Creates the medication the doses refer to. Its id and patient id are read back below.
        addSelfMedication("Amlodipine 5mg", "1");
        // executeSingle returns the first medication row, which is the one just saved when no
        // other medication is stored.
        sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication med = new com.activeandroid.query.Select()
                .from(sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication.class).executeSingle();
        // Two and three days ago. Each is an earlier day with one missed dose.
        for (int daysAgo = 2; daysAgo <= 3; daysAgo++) {
            sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAction dose = new sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAction();
            dose.PatientId = med.PatientId;
            dose.MedicationId = med.getId().intValue();
            // LocalDate.toString gives yyyy-MM-dd, the form the stored alert dates are written in.
            dose.AlertDate = java.time.LocalDate.now().minusDays(daysAgo).toString();
            // No status is set, so the dose is neither taken nor skipped and counts as overdue.
            dose.AlertTime = "08:00";
            dose.save();
        }
        app.DueMedicationActivity due = Robolectric.buildActivity(app.DueMedicationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), app.DueMedicationActivity.class).putExtra("is_my_health", true)).create().start().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView listed = null;
        for (Fragment f : due.getSupportFragmentManager().getFragments()) {
            if (f instanceof OverdueMedicationFragment) listed = f.getView().findViewById(R.id.pml_overdue_list);
        }
        // Four rows: each of the two days as a header, then its dose.
        assertEquals(4, listed.getAdapter().getItemCount()); // two date headers, each with its dose
    }

    /** An overdue dose put off with Remind Later is still marked by a later Taken All. */
    @Test
    public void overdueDoseRemindedLaterIsTakenByTakenAll() {
        // One self-entered medication, with one missed dose two days old added below.
        addSelfMedication("Losartan 50mg", "1");
        sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication med = new com.activeandroid.query.Select()
                .from(sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication.class).executeSingle();
        sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAction dose = new sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAction();
        dose.PatientId = med.PatientId;
        dose.MedicationId = med.getId().intValue();
        dose.AlertDate = java.time.LocalDate.now().minusDays(2).toString();
        dose.AlertTime = "08:00";
        dose.save();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), app.DueMedicationActivity.class);
        intent.putExtra("is_my_health", true);
        // visible() so the pager attaches and adds the overdue page.
        app.DueMedicationActivity due = Robolectric.buildActivity(app.DueMedicationActivity.class, intent).create().start().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        OverdueMedicationFragment overdue = null;
        for (Fragment f : due.getSupportFragmentManager().getFragments()) {
            if (f instanceof OverdueMedicationFragment) overdue = (OverdueMedicationFragment) f;
        }
        // Remind Later first. The dose it puts off must still be reached by the Taken All that
        // follows.
        overdue.getView().findViewById(R.id.btn_remind_later_overdue).performClick();
        // Taken All on the same overdue page. The status is checked in the database, not on
        // screen.
        overdue.getView().findViewById(R.id.btn_taken_all_overdue).performClick();
        // The dose is found by its date with status 1, the taken mark.
        assertTrue(new com.activeandroid.query.Select().from(sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAction.class)
                .where("AlertDate = ? and Status = 1", dose.AlertDate).exists());
    }

    /** Remind Later reloads the overdue list: each date and its dose are listed once. */
    @Test
    public void overdueListReloadedByRemindLaterShowsEachDoseOnce() {
        // Set up as in the previous test: one medication, with one missed dose two days old.
        addSelfMedication("Bisoprolol 5mg", "1");
        sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication med = new com.activeandroid.query.Select()
                .from(sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication.class).executeSingle();
        sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAction dose = new sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAction();
        dose.PatientId = med.PatientId;
        dose.MedicationId = med.getId().intValue();
        dose.AlertDate = java.time.LocalDate.now().minusDays(2).toString();
        dose.AlertTime = "08:00";
        dose.save();
        app.DueMedicationActivity due = Robolectric.buildActivity(app.DueMedicationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), app.DueMedicationActivity.class).putExtra("is_my_health", true)).create().start().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        OverdueMedicationFragment overdue = null;
        for (Fragment f : due.getSupportFragmentManager().getFragments()) {
            if (f instanceof OverdueMedicationFragment) overdue = (OverdueMedicationFragment) f;
        }
        RecyclerView listed = overdue.getView().findViewById(R.id.pml_overdue_list);
        // Before any reload: the day header and the dose.
        assertEquals(2, listed.getAdapter().getItemCount()); // its date, then the dose
        // Remind Later reloads the list. Rows appended to the old ones instead of replacing them
        // would give 4.
        overdue.getView().findViewById(R.id.btn_remind_later_overdue).performClick();
        assertEquals(2, listed.getAdapter().getItemCount());
    }

    /** The PML menu lists Useful Information above the survey card its last row is drawn as. */
    @Test
    public void medicationMenuListsUsefulInformationAboveTheSurvey() {
        // Only create and start. The check below binds a row by hand, so no layout is needed.
        MedicationListActivity menu = Robolectric.buildActivity(MedicationListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MedicationListActivity.class)).create().start().get();
        RecyclerView rows = menu.findViewById(R.id.pmlsubmenu);
        // A holder of position 4's view type is created and bound directly, with no layout pass,
        // so the fifth row's content can be read.
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(4));
        rows.getAdapter().bindViewHolder(row, 4);
        StringBuilder shown = new StringBuilder();
        // The row's text is gathered into shown. It is also the assertion message, so a failure
        // prints what the row displayed.
        RecordsJobsTest.texts(row.itemView, shown);
        assertTrue(shown.toString(), shown.toString().contains("USEFUL INFORMATION"));
    }

    /** The PML menu shows its five entries as rows, then the survey card. */
    @Test
    public void medicationMenuShowsItsFiveEntriesThenTheSurveyCard() {
        MedicationListActivity menu = Robolectric.buildActivity(MedicationListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MedicationListActivity.class)).create().start().get();
        // The adapter of the pmlsubmenu list, read without a layout pass.
        RecyclerView.Adapter<?> rows = ((RecyclerView) menu.findViewById(R.id.pmlsubmenu)).getAdapter();
        StringBuilder types = new StringBuilder(); // 1 a menu row, 0 the survey card
        // Each position's view type is added as a digit, so six rows give a six-character string.
        for (int i = 0; i < rows.getItemCount(); i++) types.append(rows.getItemViewType(i));
        // Five menu rows of type 1, then the survey card of type 0 last.
        assertEquals("111110", types.toString());
    }

    /**
     * Remind Later sets an alarm. Firing it posts one notification, and tapping that notification
     * leads through the splash and My Health back to the due list.
     */
    @Test
    public void remindLaterSetsTheReminderAlarmWhichPostsANotification() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), app.DueMedicationActivity.class);
        intent.putExtra("is_my_health", true);
        // Pml_Screen names the due screen. The value is the same one the notification's path is
        // expected to lead back to.
        intent.putExtra("Pml_Screen", "PML_DUE_SCREEN");
        // visible(): the pager adds its pages once attached to the window
        app.DueMedicationActivity due = Robolectric.buildActivity(app.DueMedicationActivity.class, intent).create().start().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        PmlDueTodayFragment dueToday = null;
        for (Fragment f : due.getSupportFragmentManager().getFragments()) {
            if (f instanceof PmlDueTodayFragment) dueToday = (PmlDueTodayFragment) f;
        }
        // Remind Later on the due-today page sets the alarm read below.
        dueToday.getView().findViewById(R.id.btn_remind_later).performClick();
        AlarmManager alarms = (AlarmManager) due.getSystemService(Context.ALARM_SERVICE);
        // Sends the PendingIntent of the soonest scheduled alarm, as its firing would. The
        // receiver's work is then drained by the idle below.
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) due.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification, so the reminder was posted once.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        assertEquals("You have a medication reminder.",
                shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText().toString());
        // its tap opens the splash, which opens My Health (over the dashboard) and it the due medications
        sg.gov.jallelin.healthhub.HHSplashActivity splash = Robolectric.buildActivity(sg.gov.jallelin.healthhub.HHSplashActivity.class,
                shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent()).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The splash's next started intent is used to build My Health.
        app.MyHealthActivity myHealth = Robolectric.buildActivity(app.MyHealthActivity.class, shadowOf(splash).getNextStartedActivity()).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        // My Health starts the due list on its own as it is created.
        assertEquals(app.DueMedicationActivity.class.getName(), shadowOf(myHealth).getNextStartedActivity().getComponent().getClassName());
    }

    /** A weekly reminder that started weeks ago is set for its next weekly slot, not for a past one. */
    @Test
    public void weeklyReminderStartedWeeksAgoIsSetForItsNextSlot() {
        // The patient is 42 in both the reminder and AccountStore, so the reminder is scheduled.
        HHApplication.SINGPASSPROFILE = null;
        if (AccountStore.instance == null) AccountStore.instance = new AccountStore();
        AccountStore.instance.put(RuntimeEnvironment.getApplication(), "PateintId", "42");
        sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLReminder reminder = new sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLReminder();
        reminder.PatientId = 42;
        // ReminderType 1 with AlertDay 1. Other tests use AlertDay -1 for every day.
        reminder.ReminderType = 1;
        reminder.AlertDay = 1;
        reminder.AlertTime = "08:00";
        // Starting three weeks ago. A slot counted from StartDate without stepping forward would
        // be in the past.
        reminder.StartDate = java.time.LocalDate.now().minusWeeks(3).toString();
        // An end date a year away keeps the next slot inside the reminder's range.
        reminder.EndDate = java.time.LocalDate.now().plusYears(1).toString();
        reminder.save();
        // Schedules the stored reminders and sets the alarm read below.
        ReminderUtils.scheduleReminders(RuntimeEnvironment.getApplication());
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // triggerAtTime is the wall-clock millisecond time of the soonest alarm.
        long at = shadowOf(alarms).getNextScheduledAlarm().triggerAtTime;
        long now = System.currentTimeMillis();
        // The next weekly slot lies after now and no more than seven days ahead. A past slot fails
        // the first condition.
        assertTrue(at > now && at <= now + AlarmManager.INTERVAL_DAY * 7);
    }

    /** Adds a self-entered medication the way the list's add sheet does (HHPmlLatestFragment, first item). */
    private static MedicationDetailsActivity addSelfMedication(String name, String dose) {
        // The add sheet's first item opens this form with MedType "Self".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicationDetailsActivity.class);
        intent.putExtra("MedType", "Self");
        MedicationDetailsActivity add = Robolectric.buildActivity(MedicationDetailsActivity.class, intent).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.widget.EditText) add.findViewById(R.id.self_med_name)).setText(name);
        ((android.widget.EditText) add.findViewById(R.id.self_dose)).setText(dose);
        // Saving stores the medication and, as the test below shows, finishes the form.
        add.findViewById(R.id.btn_save_pml).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returned so callers can check isFinishing. The callers that drop it read the saved row
        // back from the database.
        return add;
    }

    /**
     * Saving a self-entered medication stores it, records its upload, and the list shows it. A
     * paused PML medication gets its own header there.
     */
    @Test
    public void selfEnteredMedicationIsSavedToTheMedicationList() {
        HHApplication.SINGPASSPROFILE = null;
        if (AccountStore.instance == null) AccountStore.instance = new AccountStore();
        // Patient 42 is the id the sync info row is checked against.
        AccountStore.instance.put(RuntimeEnvironment.getApplication(), "PateintId", "42");
        // A finishing form means the save went through and the form closed itself.
        assertTrue(addSelfMedication("Paracetamol 500mg", "2").isFinishing());
        // the patient's store is uploaded (o.SyncApi) and the upload noted as done
        assertTrue(new com.activeandroid.query.Select().from(sg.gov.jallelin.healthhub.medications.pmls.model.HHPmlSyncInfo.class)
                .where("PatientId = 42 and Type = 'Data'").exists());
        // the medication list shows it, under its header
        PmlListActivity list = Robolectric.buildActivity(PmlListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PmlListActivity.class)).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.findViewById(R.id.pmllatest);
        // Two rows: a header, then the new medication.
        assertEquals(2, rows.getAdapter().getItemCount());
        // View type 2 at position 1 is the self-entered medication row under its header.
        assertEquals(2, rows.getAdapter().getItemViewType(1));
        // a PML medication paused on its details screen: the list, started again on return, lists it under its own header
        sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication paused = new sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication();
        paused.PatientId = 42;
        paused.MedicationType = "PML";
        paused.MedicationName = "Amlodipine 5mg";
        // A Status of "Pause" places it under a header of its own when the list loads again.
        paused.Status = "Pause";
        paused.save();
        // A new instance loads the stored rows from scratch, as the list does when started again
        // on return.
        PmlListActivity again = Robolectric.buildActivity(PmlListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PmlListActivity.class)).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 is now the header of view type 5, ahead of the earlier rows.
        assertEquals(5, ((RecyclerView) again.findViewById(R.id.pmllatest)).getAdapter().getItemViewType(0));
    }

    @Test
    public void takenWithoutReminderShowsInTheMedicationUseReport() {
        // A medication with no reminder appears in the no-reminder page of the due screen.
        addSelfMedication("Vitamin D 1000IU", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), app.DueMedicationActivity.class);
        intent.putExtra("is_my_health", true);
        app.DueMedicationActivity due = Robolectric.buildActivity(app.DueMedicationActivity.class, intent).create().start().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        HHPmlNoReminderFragment noReminder = null;
        for (Fragment f : due.getSupportFragmentManager().getFragments()) {
            if (f instanceof HHPmlNoReminderFragment) noReminder = (HHPmlNoReminderFragment) f;
        }
        RecyclerView rows = noReminder.getView().findViewById(R.id.pml_no_reminder_list);
        // The count before Taken, compared after the reload.
        int unscheduled = rows.getAdapter().getItemCount();
        assertTrue(unscheduled > 0);
        // Taken on the first unscheduled medication records a dose for it.
        row(rows, 0).findViewById(R.id.btn_taken).performClick();
        // the taken dose is recorded for the medication; the list reloads
        assertEquals(unscheduled, rows.getAdapter().getItemCount());
        // The first row's last-taken text must start with "Last taken: " and a digit. An empty or
        // missing date fails the match.
        assertTrue(((android.widget.TextView) row(rows, 0).findViewById(R.id.last_taken)).getText().toString().matches("Last taken: \\d.*")); // then its date

        // the report MyHealthFragment opens for goto_ph_viewmedication
        Intent reportIntent = new Intent(RuntimeEnvironment.getApplication(), MedicationReportActivity.class);
        reportIntent.putExtra("is_my_health", true);
        // The report opened from My Health, built with the same extra the My Health entry sets.
        MedicationReportActivity report = Robolectric.buildActivity(MedicationReportActivity.class, reportIntent).create().start().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView reportRows = report.findViewById(R.id.med_report);
        boolean logged = false;
        for (int i = 0; i < reportRows.getAdapter().getItemCount(); i++) {
            // Any row of view type 4 counts as a logged dose. One match is enough.
            logged |= reportRows.getAdapter().getItemViewType(i) == 4;
        }
        assertTrue(logged);
    }

    @Test
    public void medicationUseLogEditDialogNamesItsButtons() {
        // One medication, with a taken dose two days old added below so its use log has a row.
        addSelfMedication("Vitamin C 500mg", "1");
        sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication med = new com.activeandroid.query.Select()
                .from(sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication.class).executeSingle();
        sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAction dose = new sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAction();
        dose.PatientId = med.PatientId;
        dose.MedicationId = med.getId().intValue();
        // AlertId 1 ties the dose to an alert. TargetDate is the date followed by " 08:00:00", the
        // dose's scheduled time.
        dose.AlertId = 1;
        dose.AlertDate = java.time.LocalDate.now().minusDays(2).toString();
        dose.AlertTime = "08:00";
        dose.TargetDate = dose.AlertDate + " 08:00:00";
        // Status 1 marks the dose as taken, so it is listed in the use log.
        dose.Status = 1;
        dose.save();
        // the report's View Details opens the medication's use log
        Intent reportIntent = new Intent(RuntimeEnvironment.getApplication(), MedicationReportActivity.class);
        reportIntent.putExtra("is_my_health", true);
        MedicationReportActivity report = Robolectric.buildActivity(MedicationReportActivity.class, reportIntent).create().start().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView reportRows = report.findViewById(R.id.med_report);
        // Laying out the first row makes the report bind its header. Its spinners then pick the
        // values named in the comment below.
        row(reportRows, 0);
        // its spinners pick the first medication and 7 days
        shadowOf(Looper.getMainLooper()).idle();
        // The loop that follows looks for the first summary row, view type 2. If no such row
        // exists, the adapter is asked for positions past its end.
        int summary = 0;
        while (reportRows.getAdapter().getItemViewType(summary) != 2) summary++;
        // View Details on the summary row starts the use log screen, which is built from the
        // started intent.
        row(reportRows, summary).findViewById(R.id.tv_plm_report_view_details).performClick();
        MedicationUseReportActivity log = Robolectric.buildActivity(MedicationUseReportActivity.class,
                shadowOf(report).getNextStartedActivity()).create().start().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // a logged dose opens its edit dialog, whose two buttons say what they do
        row(log.findViewById(R.id.recycler_view), 0).findViewById(R.id.view_item).performClick();
        android.app.Dialog edit = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The button texts come from the dialog's own layout ids, button_cancel and button_update.
        assertEquals("Cancel", ((android.widget.Button) edit.findViewById(R.id.button_cancel)).getText().toString());
        assertEquals("Update", ((android.widget.Button) edit.findViewById(R.id.button_update)).getText().toString());
    }

    /** A date picked for a logged dose whose time picker is closed unanswered leaves the dose's date as it was. */
    @Test
    public void useLogDateWithoutATimeIsNotStored() {
        // Set up as in the previous test, with a taken dose two days old.
        addSelfMedication("Vitamin B12 1000mcg", "1");
        sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication med = new com.activeandroid.query.Select()
                .from(sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication.class).executeSingle();
        sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAction dose = new sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAction();
        dose.PatientId = med.PatientId;
        dose.MedicationId = med.getId().intValue();
        dose.AlertId = 1;
        dose.AlertDate = java.time.LocalDate.now().minusDays(2).toString();
        dose.AlertTime = "08:00";
        dose.TargetDate = dose.AlertDate + " 08:00:00";
        dose.Status = 1;
        dose.save();
        Intent reportIntent = new Intent(RuntimeEnvironment.getApplication(), MedicationReportActivity.class);
        reportIntent.putExtra("is_my_health", true);
        MedicationReportActivity report = Robolectric.buildActivity(MedicationReportActivity.class, reportIntent).create().start().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView reportRows = report.findViewById(R.id.med_report);
        row(reportRows, 0);
        shadowOf(Looper.getMainLooper()).idle();
        int summary = 0;
        while (reportRows.getAdapter().getItemViewType(summary) != 2) summary++;
        row(reportRows, summary).findViewById(R.id.tv_plm_report_view_details).performClick();
        MedicationUseReportActivity log = Robolectric.buildActivity(MedicationUseReportActivity.class,
                shadowOf(report).getNextStartedActivity()).create().start().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        row(log.findViewById(R.id.recycler_view), 0).findViewById(R.id.view_item).performClick();
        // The edit dialog is also the date listener, cast below to
        // DatePickerDialog.OnDateSetListener.
        android.app.Dialog edit = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Yesterday's month is made 0-based for the listener, so January is passed as 0.
        java.time.LocalDate yesterday = java.time.LocalDate.now().minusDays(1);
        ((android.app.DatePickerDialog.OnDateSetListener) edit).onDateSet(null, yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        // Picking a date is followed by a time picker, found below under "Timepickerdialog".
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.fragment.app.DialogFragment) log.getSupportFragmentManager().findFragmentByTag("Timepickerdialog")).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Update with a date picked and no time set.
        edit.findViewById(R.id.button_update).performClick();
        // coalesce turns a NULL ActionDate into an empty string, so the result is never null. The
        // dose's row is found by its ActiveAndroid id.
        String stored = android.database.DatabaseUtils.stringForQuery(com.activeandroid.ActiveAndroid.getDatabase(),
                "select coalesce(ActionDate, '') from Action where ActionId = ?", new String[]{String.valueOf(dose.getId())});
        // Fails if the stored date text contains "null". The stored text is the failure message.
        assertTrue(stored, !stored.contains("null"));
    }

    /**
     * The add sheet's prescription path: an order's medication is checked, added, and listed as a
     * prescription. With an expired session, the order screen asks to sign in.
     */
    @Test
    public void prescribedMedicationIsAddedToTheMedicationList() {
        // what the medication list's add sheet (HHPmlLatestFragment, second item) sends
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrescriptionListActivity.class);
        // IsPML true makes an order row open the add screen instead of the details screen that
        // prescriptionRecordOpensItsDetails sees.
        intent.putExtra("IsPML", true);
        intent.putExtra("IS_FF", false);
        PrescriptionListActivity orders = Robolectric.buildActivity(PrescriptionListActivity.class, intent).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 2 is the first order after the two headers, as in
        // prescriptionRecordOpensItsDetails.
        orders.adapter.getView(2, null, orders.findViewById(R.id.orderedmed_summarylist)).performClick();
        Intent select = shadowOf(orders).getNextStartedActivity();
        assertEquals(AddOrderedMedicationActivity.class.getName(), select.getComponent().getClassName());

        AddOrderedMedicationActivity add = Robolectric.buildActivity(AddOrderedMedicationActivity.class, select).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView items = add.findViewById(R.id.pmlodredmedlist);
        View medication = null;
        // If more than one row has view type 2, the last one's view is used.
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            if (items.getAdapter().getItemViewType(i) == 2) medication = row(items, i);
        }
        ((android.widget.CheckBox) medication.findViewById(R.id.select_med)).setChecked(true);
        // The add button saves the checked medications and finishes the screen.
        add.findViewById(R.id.add_orderedmed).performClick();
        assertTrue(add.isFinishing());
        boolean added = false;
        // Reads back the patient's stored medications through the same query the reminder sync
        // uses.
        for (sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication m : ReminderSyncTask.queryPatientMedications(add)) {
            // A row counts only if its type is "Prescription" and its name matches the order's
            // medication.
            added |= "Prescription".equals(m.MedicationType) && "Metformin 500mg".equals(m.MedicationName);
        }
        assertTrue(added);
        // an expired session's order asks to sign in again
        TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        // The same selection intent again, now with an expired token. Loading the order asks for a
        // sign-in.
        AddOrderedMedicationActivity expired = Robolectric.buildActivity(AddOrderedMedicationActivity.class, select).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        assertTrue(expired.getSupportFragmentManager().findFragmentByTag("SingPassPresenter") instanceof SingPassPresenter);
    }

    /** A prescribed medication checked by hand stays checked when its list is drawn again. */
    @Test
    public void prescribedMedicationCheckedByHandStaysCheckedOnRedraw() {
        // The same add path as prescribedMedicationIsAddedToTheMedicationList.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrescriptionListActivity.class).putExtra("IsPML", true).putExtra("IS_FF", false);
        PrescriptionListActivity orders = Robolectric.buildActivity(PrescriptionListActivity.class, intent).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        orders.adapter.getView(2, null, orders.findViewById(R.id.orderedmed_summarylist)).performClick();
        AddOrderedMedicationActivity add = Robolectric.buildActivity(AddOrderedMedicationActivity.class,
                shadowOf(orders).getNextStartedActivity()).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView items = add.findViewById(R.id.pmlodredmedlist);
        int medication = 0;
        while (items.getAdapter().getItemViewType(medication) != 2) medication++;
        ((android.widget.CheckBox) row(items, medication).findViewById(R.id.select_med)).setChecked(true);
        // Rebinds each row from the adapter's items, so the box shows what the model holds.
        items.getAdapter().notifyDataSetChanged();
        boolean shown = ((android.widget.CheckBox) row(items, medication).findViewById(R.id.select_med)).isChecked();
        // Both the redrawn box and the order medication at the same adapter position must be
        // selected.
        assertEquals("true true", shown + " " + ((sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLOrderedMedication)
                add.adapter.items.get(medication).value).isMedSelected());
    }

    @Test
    public void newPatientMedicationListIsDownloadedForReview() {
        // a PML user from My Health (MyHealthFragment, goto_ph_managepml), registered on this device
        if (AccountStore.instance == null) AccountStore.instance = new AccountStore();
        // This device's RegId, stored as in the update check tests.
        AccountStore.instance.put(RuntimeEnvironment.getApplication(), "RegId", "device-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PmlListActivity.class);
        intent.putExtra("is_my_health", true);
        intent.putExtra("Is_PML_User", true);
        // Names the PML list screen. The list then starts the schedule, whose result is returned
        // below.
        intent.putExtra("Pml_Screen", "PML_LIST_SCREEN");
        PmlListActivity pml = Robolectric.buildActivity(PmlListActivity.class, intent).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the daily schedule is set up (request 1005): the list asks whether a newer PML is on the server
        Intent schedule = shadowOf(pml).getNextStartedActivity();
        // The schedule's OK result runs the newer-PML check against the server, which offers a
        // list.
        shadowOf(pml).receiveResult(schedule, android.app.Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Cast to the appcompat AlertDialog so its positive button can be found.
        androidx.appcompat.app.AlertDialog offer = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Accepting the offer downloads the list and starts the review screen with it.
        offer.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent review = shadowOf(pml).getNextStartedActivity();
        assertEquals(PmlReviewActivity.class.getName(), review.getComponent().getClassName());
        PmlReviewActivity reviewed = Robolectric.buildActivity(PmlReviewActivity.class, review).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = reviewed.findViewById(R.id.pmlupdatedlist);
        // At least a review row and one medication.
        assertTrue(list.getAdapter().getItemCount() >= 2);
        // Row 0 is bound by hand so its source text can be read without layout.
        RecyclerView.ViewHolder head = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(head, 0); // the review row names the list's sources
        // The sources are joined with ", " after the label.
        assertEquals("Source of Medication List: General Hospital, Polyclinic",
                ((android.widget.TextView) head.itemView.findViewById(R.id.pml_latest_reviewsource)).getText().toString());
    }

    /**
     * A downloaded list replacing the stored one, with one item from two reviews (the stored copy
     * the later one), saves the earlier review's entry with its own reference.
     */
    @Test
    public void replacedMedicationListKeepsEachEntrysReference() {
        // The patient is 42 both for AccountStore and for the flag key below.
        HHApplication.SINGPASSPROFILE = null;
        if (AccountStore.instance == null) AccountStore.instance = new AccountStore();
        AccountStore.instance.put(RuntimeEnvironment.getApplication(), "PateintId", "42");
        // The "IsPMLDownloaded#42" flag marks a list as already stored, so the review replaces it
        // instead of saving a first one.
        AppUtils.putString(RuntimeEnvironment.getApplication(), "IsPMLDownloaded#42", "true");
        java.util.List<sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication> downloaded = new java.util.ArrayList<>();
        for (String reference : new String[]{"R1", "R2", "R0"}) { // R0: the stored copy of the later review
            sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication med = new sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication();
            med.PatientId = 42;
            med.MedicationType = "PML";
            med.MedicationName = "Metformin 500mg";
            med.Status = "Active";
            med.ItemId = "M1";
            // R1 has the earlier review time. R2 and the stored R0 share the later one.
            med.ReviewedDate = reference.equals("R1") ? "2024-01-05 09:00:00" : "2024-03-05 09:00:00";
            med.ReferenceId = reference;
            // R0 goes into the database as the stored copy. R1 and R2 are the downloaded list.
            if (reference.equals("R0")) med.save(); else downloaded.add(med);
        }
        sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedicationList list = new sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedicationList();
        list.setPmlList(downloaded);
        // The downloaded list is passed under the "map" extra, as the review screen reads it.
        PmlReviewActivity review = Robolectric.buildActivity(PmlReviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PmlReviewActivity.class).putExtra("map", list)).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Save opens a confirmation dialog, which is accepted on the next lines.
        review.findViewById(R.id.btn_save_updates).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row with the earlier review time must keep R1. Any other reference means the entry
        // took another review's reference.
        assertEquals("R1", android.database.DatabaseUtils.stringForQuery(com.activeandroid.ActiveAndroid.getDatabase(),
                "select ReferenceId from Medication where ReviewedDate = ?", new String[]{"2024-01-05 09:00:00"}));
    }

    /**
     * A reminder set for a new medication returns to the form, is saved with it, is named in the
     * list, and is shown again when the medication is edited.
     */
    @Test
    public void reminderTimeSetForANewMedicationGoesBackToIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicationDetailsActivity.class);
        intent.putExtra("MedType", "Self");
        MedicationDetailsActivity add = Robolectric.buildActivity(MedicationDetailsActivity.class, intent).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Stop is offered only for a PML medication being edited (showViewMode), not for a new one
        assertEquals(View.GONE, add.findViewById(R.id.btn_stop_pml).getVisibility());
        ((android.widget.EditText) add.findViewById(R.id.self_med_name)).setText("Aspirin 100mg");
        add.findViewById(R.id.set_reminders).performClick();
        Intent settings = shadowOf(add).getNextStartedActivity();
        // Set Reminders starts ReminderSettingsActivity, checked by class name.
        assertEquals(ReminderSettingsActivity.class.getName(), settings.getComponent().getClassName());

        ReminderSettingsActivity reminders = Robolectric.buildActivity(ReminderSettingsActivity.class, settings).create().start().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView times = reminders.findViewById(R.id.pml_reminders);
        // The add button is found in the first row that has one, scanning from the top.
        View add_new = null;
        for (int i = 0; i < times.getAdapter().getItemCount() && add_new == null; i++) {
            add_new = row(times, i).findViewById(R.id.add_new);
        }
        add_new.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.wdullaer.materialdatetimepicker.time.TimePickerDialog picker = (com.wdullaer.materialdatetimepicker.time.TimePickerDialog)
                reminders.getSupportFragmentManager().findFragmentByTag("Timepickerdialog");
        // OK on the picker's own button accepts the time it opened at.
        picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // weekly, on Mondays
        View repeat = null;
        // The first row with a weekly option is the reminder just added.
        for (int i = 0; i < times.getAdapter().getItemCount() && repeat == null; i++) {
            if (row(times, i).findViewById(R.id.pml_weekly) != null) repeat = row(times, i);
        }
        repeat.findViewById(R.id.pml_weekly).performClick();
        repeat.findViewById(R.id.pml_monday).performClick();
        // The Monday toggle's text is "Mon".
        assertEquals("Mon", ((android.widget.ToggleButton) repeat.findViewById(R.id.pml_monday)).getText().toString());
        reminders.findViewById(R.id.save_time).performClick();
        assertTrue(reminders.isFinishing());
        // The settings screen sets RESULT_OK with the medication under "ResultMedication".
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(reminders).getResultCode());
        sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication result =
                shadowOf(reminders).getResultIntent().getParcelableExtra("ResultMedication");
        // One alert timing: the single weekly Monday reminder.
        assertEquals(1, result.getPmlAlertTimings().size());

        // saved taken with food: the list names the reminder's day, and its reminders open on it
        shadowOf(add).receiveResult(settings, android.app.Activity.RESULT_OK, shadowOf(reminders).getResultIntent());
        // with_food sets the medication's TakenOn to "With Food".
        add.findViewById(R.id.with_food).performClick();
        add.findViewById(R.id.btn_save_pml).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first medication row: the one this form saved.
        sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication saved = new com.activeandroid.query.Select()
                .from(sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication.class).executeSingle();
        assertEquals("With Food", saved.TakenOn);
        PmlListActivity list = Robolectric.buildActivity(PmlListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PmlListActivity.class)).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 is a header, so row 1 holds the saved medication and its reminder text.
        String reminderText = ((android.widget.TextView) row(list.findViewById(R.id.pmllatest), 1).findViewById(R.id.med_alert_times)).getText().toString();
        assertTrue(reminderText, reminderText.contains("Monday"));
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), MedicationDetailsActivity.class);
        edit.putExtra("MedType", "Self");
        // The saved medication is passed under "Pml_Details", which opens the form in edit mode
        // for it.
        edit.putExtra("Pml_Details", saved);
        MedicationDetailsActivity details = Robolectric.buildActivity(MedicationDetailsActivity.class, edit).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((android.widget.ToggleButton) details.findViewById(R.id.with_food)).isChecked());
        details.findViewById(R.id.set_reminders).performClick();
        ReminderSettingsActivity reopened = Robolectric.buildActivity(ReminderSettingsActivity.class,
                shadowOf(details).getNextStartedActivity()).create().start().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView days = reopened.findViewById(R.id.pml_reminders);
        boolean monday = false;
        // Each reminder row is checked. Rows without a Monday toggle are skipped.
        for (int i = 0; i < days.getAdapter().getItemCount(); i++) {
            View day = row(days, i).findViewById(R.id.pml_monday);
            monday |= day != null && ((android.widget.ToggleButton) day).isChecked();
        }
        assertTrue(monday);
    }

    /**
     * The self-entered form offers the frequencies the app seeds at start; a daily reminder saved
     * for one (its end date cleared) stores an alert for each of the frequency's times.
     */
    @Test
    public void dailyReminderOfAFrequencyStoresItsAlerts() {
        // A daily reminder saved for a seeded frequency stores one alert per time of that
        // frequency, dated from today.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicationDetailsActivity.class);
        intent.putExtra("MedType", "Self");
        MedicationDetailsActivity add = Robolectric.buildActivity(MedicationDetailsActivity.class, intent).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Spinner frequencies = add.findViewById(R.id.spinner_frequency);
        // the prompt, then Twice a day, Every morning, Others
        assertEquals(4, frequencies.getAdapter().getCount());
        // Selects position 1, Twice a day, through the form's own listener. The view argument is
        // not needed.
        add.onItemSelected(frequencies, null, 1, 1);
        ((android.widget.EditText) add.findViewById(R.id.self_med_name)).setText("Metformin 500mg");
        // Set Reminders after the frequency is chosen, so the settings screen starts from that
        // frequency's times.
        add.findViewById(R.id.set_reminders).performClick();
        Intent settings = shadowOf(add).getNextStartedActivity();
        ReminderSettingsActivity reminders = Robolectric.buildActivity(ReminderSettingsActivity.class, settings).create().start().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView times = reminders.findViewById(R.id.pml_reminders);
        // The first row with a clear-end-date button is used.
        View clearEnd = null;
        for (int i = 0; i < times.getAdapter().getItemCount() && clearEnd == null; i++) {
            clearEnd = row(times, i).findViewById(R.id.delete_end_time);
        }
        // Clearing the end date makes the daily reminder open-ended.
        clearEnd.performClick();
        reminders.findViewById(R.id.save_time).performClick();
        shadowOf(add).receiveResult(settings, android.app.Activity.RESULT_OK, shadowOf(reminders).getResultIntent());
        // Saving stores the medication with its alerts, which are counted with two queries below.
        add.findViewById(R.id.btn_save_pml).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // breakfast and dinner, every day
        assertEquals(2, new com.activeandroid.query.Select().from(sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAlert.class)
                .where("AlertDay = -1 and AlertType = 1").count());
        // starting today, written as the action queries compare it (yyyy-MM-dd)
        assertEquals(2, new com.activeandroid.query.Select().from(sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAlert.class)
                .where("StartDate = ?", java.time.LocalDate.now().toString()).count());
    }

    /** A medication edited on its details screen is shown edited when the list gets it back, the first row included. */
    @Test
    public void editedFirstMedicationIsShownOnReturnToTheList() {
        // A list row edited on its details screen comes back through onActivityResult with the
        // edited medication.
        HHApplication.SINGPASSPROFILE = null;
        if (AccountStore.instance == null) AccountStore.instance = new AccountStore();
        AccountStore.instance.put(RuntimeEnvironment.getApplication(), "PateintId", "42");
        sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication med = new sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication();
        med.PatientId = 42;
        med.MedicationType = "PML";
        med.MedicationName = "Metformin 500mg";
        med.Status = "Active";
        // One stored PML medication, which is row 0 of the list.
        med.save();
        PmlListActivity list = Robolectric.buildActivity(PmlListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PmlListActivity.class)).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.findViewById(R.id.pmllatest);
        assertEquals("Metformin 500mg", ((android.widget.TextView) row(rows, 0).findViewById(R.id.med_name)).getText().toString());
        // Changed only in memory. The list can learn of it only from the returned intent.
        med.MedicationName = "Metformin 850mg";
        list.getSupportFragmentManager().findFragmentByTag("PML_LIST")
                .onActivityResult(9002, android.app.Activity.RESULT_OK, new Intent().putExtra("NewMed", med));
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 now shows the new name. If the first row were skipped when the list swaps in the
        // returned item, it would still show the old one.
        assertEquals("Metformin 850mg", ((android.widget.TextView) row(rows, 0).findViewById(R.id.med_name)).getText().toString());
    }

    /** The reminders scheduled for the signed-in patient are that patient's only. */
    @Test
    public void remindersOfAnotherPatientAreNotScheduled() {
        // AccountStore names patient 42. Reminders of patients 42 and 7 are stored.
        HHApplication.SINGPASSPROFILE = null;
        if (AccountStore.instance == null) AccountStore.instance = new AccountStore();
        AccountStore.instance.put(RuntimeEnvironment.getApplication(), "PateintId", "42");
        // Same reminder for both patients. Only the patient id differs.
        for (int patient : new int[]{42, 7}) {
            sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLReminder reminder = new sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLReminder();
            reminder.PatientId = patient;
            reminder.ReminderType = 1;
            reminder.AlertDay = -1;
            reminder.AlertTime = "08:00";
            reminder.save();
        }
        // The query the reminder sync schedules from.
        java.util.List<sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLReminder> scheduled = ReminderSyncTask.queryReminders(RuntimeEnvironment.getApplication());
        assertEquals(1, scheduled.size());
        // The single reminder returned belongs to patient 42.
        assertEquals(42, scheduled.get(0).PatientId);
    }

    /** On a device below API 23, two daily alerts at one time remind until the later end date. */
    @Test
    public void dailyAlertsAtOneTimeBelowApi23RemindUntilTheLaterEnd() {
        // Two daily alerts at 08:00 for patient 42, ending one and four weeks from today.
        HHApplication.SINGPASSPROFILE = null;
        if (AccountStore.instance == null) AccountStore.instance = new AccountStore();
        AccountStore.instance.put(RuntimeEnvironment.getApplication(), "PateintId", "42");
        for (int weeks : new int[]{1, 4}) {
            sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAlert alert = new sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAlert();
            alert.PatientId = 42;
            alert.AlertType = 1;
            alert.AlertTime = "08:00";
            alert.IsAlertOn = 1;
            alert.StartDate = java.time.LocalDate.now().toString();
            alert.EndDate = java.time.LocalDate.now().plusWeeks(weeks).toString();
            alert.save();
        }
        // The real SDK level, put back in finally.
        int sdk = android.os.Build.VERSION.SDK_INT;
        // Sets Build.VERSION.SDK_INT to 22 so the sync takes its path for devices below API 23.
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 22);
        try {
            // Run synchronously on the test thread. It writes the reminders checked below.
            new ReminderSyncTask(RuntimeEnvironment.getApplication()).run();
        } finally {
            // Restored even if the run throws, so later tests see the real level.
            org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", sdk);
        }
        // The first daily reminder, ReminderType 1.
        sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLReminder daily = new com.activeandroid.query.Select()
                .from(sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLReminder.class).where("ReminderType = 1").executeSingle();
        // Its end date is the later one, four weeks away. If the reminder took the one-week end,
        // reminders would stop three weeks early.
        assertEquals(java.time.LocalDate.now().plusWeeks(4).toString(), daily.EndDate);
    }
}

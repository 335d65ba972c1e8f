/*
 * Drives the family-and-friends and caregiver flows against a local WebApiServer, whose named
 * collections, such as FamilyMembers, Caregivers and FamilyHealthSummaries, the tests seed and
 * read directly. Each test signs in through the login service, loads the profile into
 * HHApplication.SINGPASSPROFILE, opens screens with Robolectric and idles the main looper after
 * each click so that queued work runs. Data is seeded before a screen opens, because screens read
 * the server while they start, and the server's collections are read afterwards to confirm what a
 * screen sent. Several tests replace the stored access token with "expired" to check that screens
 * ask the user to sign in again instead of failing silently.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;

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
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService;
import standin.webapi.WebApiServer;

/**
 * Family and friends: the side menu's family screen lists the members the web API
 * stand-in stores; adding one goes through the NRIC check; caregivers are added after the terms.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyJobsTest {

    /**
     * Set in signedIn; tests add to and read its collections to seed data and to check what the
     * screens sent.
     */
    private WebApiServer server;

    /**
     * Order matters: the scheduler, the base URL and the token must all be in place before the
     * profile request is made.
     */
    @Before
    public void signedIn() throws Exception {
        // Runs IO work on the calling thread, so requests finish within the clicks and the
        // blockingFirst calls.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = WebApiServer.start();
        // Points UrlConfig at the server before any service is created.
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, server.baseUrl());
        // Login credentials the server accepts; the returned token is stored under ACCESS_TOKEN in
        // TokenStore, and reset() clears it.
        Map<String, String> credentials = new HashMap<>();
        credentials.put("Nric", "S1234567D");
        credentials.put("Password", "password");
        TokenStore.getInstance().values.put("ACCESS_TOKEN", HHApplication.getApiClient()
                .createService(HHSecureCommonService.class).login(credentials).blockingFirst().accessToken);
        // Empties the member lists that any earlier test left, so each test starts with none.
        clearMembers();
        // Fetches the profile with the new token, so it must follow the token put, and keeps it in
        // the static SINGPASSPROFILE field.
        HHApplication.SINGPASSPROFILE = HHApplication.getApiClient().createService(ProfileService.class)
                .getProfile().blockingFirst();
    }

    /**
     * Undoes signedIn, so later test classes see neither the trampoline scheduler nor this token.
     */
    @After
    public void reset() {
        clearMembers(); // the stand-in is shared by the later test classes
        RxJavaPlugins.reset();
        TokenStore.getInstance().values.clear();
    }

    /**
     * Only these three collections are emptied; others, such as HealthRecordTypes and
     * OrderedMedications, keep what tests put in them, so tests that add to those guard or remove
     * their own entries.
     */
    private void clearMembers() {
        for (String stored : new String[] {"FamilyMembers", "Caregivers", "FamilyHealthSummaries"}) {
            // Removes from the front until the collection is empty, reading the size again each
            // round as the list shrinks.
            while (server.collection(stored).size() > 0) {
                server.collection(stored).remove(0);
            }
        }
    }

    /**
     * Runs everything queued on the main looper, such as request results posted back to the
     * screens.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens a screen to the started state, then idles so that its start-up requests have shown
     * their results before the test looks.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).create().start().get();
        idle();
        return activity;
    }

    @Test
    public void familyScreenListsTheStoredMembers() {
        // One member is seeded before the screen opens, because the list is read while the screen
        // starts.
        JsonObject member = new JsonObject();
        member.addProperty("MemberId", "1");
        member.addProperty("MemberNric", "S7654321D");
        member.addProperty("DisplayName", "Tan Ah Mei");
        member.addProperty("Relationship", "Child");
        server.collection("FamilyMembers").add(member);

        FamilyFriendsActivity screen = open(FamilyFriendsActivity.class, null);
        ListView list = screen.findViewById(R.id.listView_ff);
        // One stored member gives one row, and the list layout, not the empty landing, is shown.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_ff).getVisibility());
    }

    /** An expired session's family list and caregiver list ask to sign in again. */
    @Test
    public void expiredFamilyAndCaregiverListsAskToSignInAgain() {
        // A token the server rejects, so the list request fails the way an expired session does.
        TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        FamilyFriendsActivity family = open(FamilyFriendsActivity.class, null);
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        // The sign-in prompt is found as a SingPassPresenter fragment under its tag, first on the
        // family screen and then on the caregiver screen, with the shared auth runner set back to
        // not running after each screen opens.
        assertTrue(family.getSupportFragmentManager().findFragmentByTag("SingPassPresenter") instanceof SingPassPresenter);
        CaregiverListActivity caregivers = open(CaregiverListActivity.class, null);
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        assertTrue(caregivers.getSupportFragmentManager().findFragmentByTag("SingPassPresenter") instanceof SingPassPresenter);
    }

    @Test
    public void memberAddedAfterTheNricCheckIsListedAndABadNricIsRefused() {
        FamilyFriendsActivity list = open(FamilyFriendsActivity.class, null);
        // The landing's add button starts VerifyChildActivity; that is checked only by class, and
        // the form is then opened directly with the extras it would receive.
        list.findViewById(R.id.button_add_ff_landing).performClick();
        assertEquals(VerifyChildActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // the form VerifyChildActivity opens once the NRIC's form is right; the server checks its letter
        AddChildActivity refused = open(AddChildActivity.class, new Intent(list, AddChildActivity.class)
                .putExtra("NRIC", "S7654321A").putExtra("isUdpateOperation", false));
        ((EditText) refused.findViewById(R.id.editText_ff_name)).setText("Tan Ah Mei");
        // The first NRIC is refused by the server, so the add fails.
        refused.findViewById(R.id.button_add_FF).performClick();
        idle();
        // A form still open together with a showing dialog means the refusal was reported and not
        // taken as success.
        assertFalse(refused.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The same form with an NRIC that differs only in its last letter, which the server
        // accepts.
        AddChildActivity form = open(AddChildActivity.class, new Intent(list, AddChildActivity.class)
                .putExtra("NRIC", "S7654321F").putExtra("isUdpateOperation", false));
        ((EditText) form.findViewById(R.id.editText_ff_name)).setText("Tan Ah Mei");
        form.findViewById(R.id.button_add_FF).performClick();
        idle();
        // On success the form finishes itself.
        assertTrue(form.isFinishing());
        // A fresh list screen reads the server again, so a single row proves the member was
        // stored.
        ListView listed = open(FamilyFriendsActivity.class, null).findViewById(R.id.listView_ff);
        assertEquals(1, listed.getAdapter().getCount());
    }

    @Test
    public void memberEditMenuOpensTheFormWhichSavesTheNameAndTheListDeletes() {
        JsonObject member = new JsonObject();
        member.addProperty("MemberId", "1");
        member.addProperty("MemberNric", "S7654321F");
        member.addProperty("DisplayName", "Tan Ah Mei");
        member.addProperty("Relationship", "Child");
        server.collection("FamilyMembers").add(member);
        FamilyFriendsActivity list = open(FamilyFriendsActivity.class, null);
        ListView rows = list.findViewById(R.id.listView_ff);
        // getView builds the row, and clicking it runs the row's listener as a tap would.
        rows.getAdapter().getView(0, null, rows).performClick();

        Intent edit = shadowOf(list).getNextStartedActivity();
        // A member row opens LoginFamilyActivity, the member's records screen.
        assertEquals(LoginFamilyActivity.class.getName(), edit.getComponent().getClassName());
        LoginFamilyActivity form = open(LoginFamilyActivity.class, edit);
        // the member's records screen opens the form from its edit menu
        form.getSupportFragmentManager().findFragmentById(R.id.framelayout_view_ff).onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        // Runs the fragment transaction the edit menu started, so the form's fields exist before
        // findViewById is called.
        form.getSupportFragmentManager().executePendingTransactions();
        EditText name = form.findViewById(R.id.editText_ff_name);
        // The form is prefilled with the member's stored name.
        assertEquals("Tan Ah Mei", name.getText().toString());
        name.setText("Tan Mei Ling");
        form.findViewById(R.id.button_add_FF).performClick();
        idle();
        assertTrue(form.isFinishing());
        // The saved name is read back from the server's first member, which shows the edit was
        // sent rather than only shown.
        assertEquals("Tan Mei Ling", server.collection("FamilyMembers").get(0).getAsJsonObject().get("DisplayName").getAsString());

        // the list's delete (shown in its edit mode) removes the member; the landing shows again
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.delete_caregiver).performClick();
        // Lets the delete request's result reach the list.
        idle();
        assertEquals(0, server.collection("FamilyMembers").size());
        // With no member left, the landing layout is shown again.
        assertEquals(View.VISIBLE, list.findViewById(R.id.layout_landing).getVisibility());
    }

    /** Recreated (as on a rotation), the caregiver steps and a member's edit form stay on the step shown. */
    @Test
    public void recreatedScreensKeepTheStepShown() {
        CaregiverListActivity caregivers = open(CaregiverListActivity.class, null);
        // Add caregiver starts CaregiverHostActivity; that intent is reused both to build the host
        // and to recreate it.
        caregivers.findViewById(R.id.button_addCaregiver_1).performClick();
        Intent add = shadowOf(caregivers).getNextStartedActivity();
        // A controller is kept so the activity's state can be saved after the terms step.
        org.robolectric.android.controller.ActivityController<CaregiverHostActivity> host = Robolectric.buildActivity(CaregiverHostActivity.class, add).create().start();
        idle();
        // Agreeing to the terms moves the host on to the contact step.
        host.get().findViewById(R.id.agree).performClick();
        idle();
        android.os.Bundle saved = new android.os.Bundle();
        // The controller fills the bundle as it would before a rotation.
        host.saveInstanceState(saved);
        // A second activity built from the same intent, created and restored from the bundle, must
        // show ContactInfoFragment and not the terms again.
        CaregiverHostActivity hostAgain = Robolectric.buildActivity(CaregiverHostActivity.class, add).create(saved).start().restoreInstanceState(saved).get();
        idle();
        assertTrue(hostAgain.getSupportFragmentManager().findFragmentById(R.id.framelayout_caregiver) instanceof ContactInfoFragment);

        JsonObject member = new JsonObject();
        member.addProperty("MemberId", "1");
        member.addProperty("MemberNric", "S7654321F");
        member.addProperty("DisplayName", "Tan Ah Mei");
        member.addProperty("Relationship", "Child");
        server.collection("FamilyMembers").add(member);
        FamilyFriendsActivity list = open(FamilyFriendsActivity.class, null);
        ListView rows = list.findViewById(R.id.listView_ff);
        rows.getAdapter().getView(0, null, rows).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<LoginFamilyActivity> form = Robolectric.buildActivity(LoginFamilyActivity.class, details).create().start();
        idle();
        // Switches the member's records screen to the edit form before its state is saved.
        form.get().getSupportFragmentManager().findFragmentById(R.id.framelayout_view_ff).onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        form.get().getSupportFragmentManager().executePendingTransactions();
        saved = new android.os.Bundle();
        form.saveInstanceState(saved);
        LoginFamilyActivity formAgain = Robolectric.buildActivity(LoginFamilyActivity.class, details).create(saved).start().restoreInstanceState(saved).get();
        idle();
        server.collection("FamilyMembers").remove(member);
        // The recreated screen must still show the form fragment, not the records list.
        assertTrue(formAgain.getSupportFragmentManager().findFragmentById(R.id.framelayout_view_ff) instanceof app.FamilyMemberFormFragment);
    }

    @Test
    public void memberRowOpensTheRecordCategoriesWhoseMedicationsOpenInFamilyMode() {
        JsonObject member = new JsonObject();
        member.addProperty("MemberId", "1");
        member.addProperty("MemberNric", "S7654321F");
        member.addProperty("DisplayName", "Tan Ah Mei");
        member.addProperty("Relationship", "Child");
        server.collection("FamilyMembers").add(member);
        JsonObject medications = new JsonObject();
        medications.addProperty("MemberId", "1");
        medications.addProperty("RecordType", "Medications");
        medications.addProperty("HeaderName", "Medications");
        // Two medication records for member 1; the summary is tied to the member through the same
        // MemberId.
        medications.addProperty("NoOfRecords", 2);
        medications.addProperty("LastUpdatedOn", "2024-05-02T09:00:00");
        server.collection("FamilyHealthSummaries").add(medications);
        FamilyFriendsActivity list = open(FamilyFriendsActivity.class, null);
        ListView rows = list.findViewById(R.id.listView_ff);
        rows.getAdapter().getView(0, null, rows).performClick();

        LoginFamilyActivity details = open(LoginFamilyActivity.class, shadowOf(list).getNextStartedActivity());
        ListView categories = details.findViewById(R.id.listView_personalHealth);
        assertEquals(2, categories.getAdapter().getCount()); // the "Medications" header and its row
        // Row 1 is the Medications row below its header at row 0.
        categories.getAdapter().getView(1, null, categories).performClick();
        Intent opened = shadowOf(details).getNextStartedActivity();
        assertEquals(MedicationsActivity.class.getName(), opened.getComponent().getClassName());
        // The medications screen must open in family mode, with IS_FF true and the member passed
        // as the Dependent extra.
        assertTrue(opened.getBooleanExtra("IS_FF", false));
        assertEquals("1", ((sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend) opened.getParcelableExtra("Dependent")).getMemberId());
        // A Prescription summary for the same member is added after the categories screen has
        // loaded, for the medications screen to read when it opens.
        JsonObject prescriptions = medications.deepCopy();
        prescriptions.addProperty("RecordType", "Prescription");
        server.collection("FamilyHealthSummaries").add(prescriptions);
        // the disclaimer, then the member's prescriptions
        MedicationsActivity medicationsScreen = open(MedicationsActivity.class, opened);
        // its header names the member over the member's masked NRIC, as the member's other record screens
        assertEquals("TAN AH MEI SXXXX321F", ((android.widget.TextView) medicationsScreen.findViewById(R.id.textView_displayName)).getText()
                + " " + ((android.widget.TextView) medicationsScreen.findViewById(R.id.textView_nric)).getText());
        assertEquals(2, medicationsScreen.adapter.getItemCount());
        // which list the member's orders (kept under their DependentId), not the user's two
        JsonObject order = server.collection("OrderedMedications").get(0).getAsJsonObject().deepCopy();
        order.addProperty("RecordId", "F1");
        order.addProperty("DependentId", "1");
        server.collection("OrderedMedications").add(order);
        androidx.recyclerview.widget.RecyclerView landing = medicationsScreen.findViewById(R.id.medications_landing_list);
        // A RecyclerView creates its row views only after measure and layout, and without them
        // findViewHolderForAdapterPosition would return null; 1080 by 4000 pixels leaves room for
        // row 1.
        landing.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        landing.layout(0, 0, 1080, 4000);
        // Row 1 of the landing list opens the orders screen for the member.
        landing.findViewHolderForAdapterPosition(1).itemView.performClick();
        PrescriptionListActivity ordersScreen = open(PrescriptionListActivity.class, shadowOf(medicationsScreen).getNextStartedActivity());
        // The copied order is removed once the screen has loaded, because clearMembers leaves
        // OrderedMedications as it is.
        server.collection("OrderedMedications").remove(order);
        assertEquals(3, ordersScreen.adapter.getCount()); // two header rows, then the member's order
    }

    @Test
    public void memberWithNoRecordsShowsTheNoRecordsText() {
        JsonObject member = new JsonObject();
        // Member 9 has no summary seeded, so the records screen has nothing to list.
        member.addProperty("MemberId", "9");
        member.addProperty("MemberNric", "S7654321F");
        member.addProperty("DisplayName", "Tan Ah Mei");
        member.addProperty("Relationship", "Parent");
        server.collection("FamilyMembers").add(member);
        FamilyFriendsActivity list = open(FamilyFriendsActivity.class, null);
        ListView rows = list.findViewById(R.id.listView_ff);
        rows.getAdapter().getView(0, null, rows).performClick();
        LoginFamilyActivity details = open(LoginFamilyActivity.class, shadowOf(list).getNextStartedActivity());
        View none = details.findViewById(R.id.layout_norecords);
        // The text is read only when the layout is visible; otherwise the marker "(hidden)" makes
        // the failure show which case happened.
        assertEquals("No records found.", none.getVisibility() == View.VISIBLE
                ? ((android.widget.TextView) none.findViewById(R.id.textview_norecords)).getText().toString() : "(hidden)");
    }

    /** A member's records of an expired session ask to sign in again and list no category as an error. */
    @Test
    public void expiredMemberRecordsAskToSignInAgain() {
        JsonObject member = new JsonObject();
        member.addProperty("MemberId", "1");
        member.addProperty("MemberNric", "S7654321F");
        member.addProperty("DisplayName", "Tan Ah Mei");
        member.addProperty("Relationship", "Child");
        server.collection("FamilyMembers").add(member);
        FamilyFriendsActivity list = open(FamilyFriendsActivity.class, null);
        ListView rows = list.findViewById(R.id.listView_ff);
        rows.getAdapter().getView(0, null, rows).performClick();
        // The token is replaced after the list has loaded but before the records screen opens, so
        // only the records request fails.
        TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        LoginFamilyActivity details = open(LoginFamilyActivity.class, shadowOf(list).getNextStartedActivity());
        Intent next = shadowOf(details).getNextStartedActivity();
        ListView categories = details.findViewById(R.id.listView_personalHealth);
        // Both facts are joined into one string, so a failure shows the started screen and the row
        // count together: the sign-in screen, and zero rows.
        assertEquals(SingpassLoginActivity.class.getName() + " 0", (next == null ? null : next.getComponent().getClassName()) + " " + categories.getAdapter().getCount());
    }

    /** My Health's family link (goto_fh) of an expired session asks to sign in again, then opens the member picker. */
    @Test
    public void expiredMyHealthFamilyLinkAsksToSignInAgain() {
        app.MyHealthActivity health = open(app.MyHealthActivity.class, null);
        MyHealthFragment fragment = null;
        // Picks the MyHealthFragment out of the activity's fragments; if there were more than one,
        // the last would be kept.
        for (androidx.fragment.app.Fragment f : health.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyHealthFragment) fragment = (MyHealthFragment) f;
        }
        // put returns the token it replaces, which is put back before the link is replayed.
        String token = TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        // Hands a goto_fh link to the web view's client, as a tap on the page's link would.
        shadowOf(fragment.webView).getWebViewClient().shouldOverrideUrlLoading(fragment.webView, "https://www.healthhub.sg/goto_fh_immunisation");
        idle();
        Intent login = shadowOf(health).getNextStartedActivity();
        TokenStore.getInstance().values.put("ACCESS_TOKEN", token);
        // The fragment receives a successful result with request code 1001 directly, without
        // running the sign-in screen.
        fragment.onActivityResult(1001, Activity.RESULT_OK, null); // signed in: the link is replayed
        idle();
        Intent picker = shadowOf(health).getNextStartedActivity();
        // The login and picker intents are joined into one string, so both are reported in a
        // single failure.
        assertEquals(SingpassLoginActivity.class.getName() + " " + app.ChildrenHealthActivity.class.getName(),
                (login == null ? null : login.getComponent().getClassName()) + " " + (picker == null ? null : picker.getComponent().getClassName()));
    }

    /** A member's immunisations row opens the immunisations screen, which lists that member's. */
    @Test
    public void memberImmunisationsRowListsTheMembersImmunisations() {
        JsonObject member = new JsonObject();
        // Member 7 with one immunisation summary, seeded before the list opens.
        member.addProperty("MemberId", "7");
        member.addProperty("MemberNric", "S7654321F");
        member.addProperty("DisplayName", "Tan Ah Kow");
        member.addProperty("Relationship", "Parent");
        server.collection("FamilyMembers").add(member);
        JsonObject immunisations = new JsonObject();
        immunisations.addProperty("MemberId", "7");
        immunisations.addProperty("RecordType", "Immunisation");
        immunisations.addProperty("HeaderName", "Immunisations");
        immunisations.addProperty("NoOfRecords", 1);
        immunisations.addProperty("LastUpdatedOn", "2022-02-14T11:00:00");
        server.collection("FamilyHealthSummaries").add(immunisations);
        FamilyFriendsActivity list = open(FamilyFriendsActivity.class, null);
        ListView rows = list.findViewById(R.id.listView_ff);
        // Clicks the list's last row, whatever position the member takes in it.
        rows.getAdapter().getView(rows.getAdapter().getCount() - 1, null, rows).performClick();
        LoginFamilyActivity details = open(LoginFamilyActivity.class, shadowOf(list).getNextStartedActivity());
        ListView categories = details.findViewById(R.id.listView_personalHealth);
        // Row 1 is the Immunisations row below its header.
        categories.getAdapter().getView(1, null, categories).performClick();

        Intent opened = shadowOf(details).getNextStartedActivity();
        assertEquals(app.ImmunisationActivity.class.getName(), opened.getComponent().getClassName());
        app.ImmunisationActivity screen = open(app.ImmunisationActivity.class, opened);
        androidx.recyclerview.widget.RecyclerView records = screen.findViewById(R.id.listView_records);
        StringBuilder shown = new StringBuilder();
        // Each row is created and bound by hand, with no layout needed, and RecordsJobsTest.texts
        // adds its texts to shown.
        for (int i = 0; i < records.getAdapter().getItemCount(); i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = records.getAdapter().createViewHolder(records, records.getAdapter().getItemViewType(i));
            records.getAdapter().bindViewHolder(row, i);
            RecordsJobsTest.texts(row.itemView, shown);
        }
        // The member's vaccine must appear while the other record must not; the collected text is
        // used as the failure message.
        assertTrue(shown.toString(), shown.toString().contains("Hepatitis B vaccine") && !shown.toString().contains("PCV20"));
    }

    @Test
    public void caregiverIsAddedThroughTermsContactAndNricCheck() {
        JsonObject type = new JsonObject();
        type.addProperty("Code", "APPOINTMENTS_VIEW");
        type.addProperty("Display", "View appointments");
        type.addProperty("Granted", true);
        // Seeds one grantable record type only when the collection is empty, since clearMembers
        // never clears it.
        if (server.collection("HealthRecordTypes").size() == 0) {
            server.collection("HealthRecordTypes").add(type);
        }
        // The list is kept as a controller so it can later receive the intent the form sends back.
        org.robolectric.android.controller.ActivityController<CaregiverListActivity> list =
                Robolectric.buildActivity(CaregiverListActivity.class, (Intent) null).create().start();
        idle();
        CaregiverListActivity caregivers = list.get();
        caregivers.findViewById(R.id.button_addCaregiver_1).performClick();
        Intent add = shadowOf(caregivers).getNextStartedActivity();
        CaregiverHostActivity host = open(CaregiverHostActivity.class, add);

        // The host moves through three steps: terms, then the contact email, then the NRIC check.
        host.findViewById(R.id.agree).performClick();
        idle();
        ((EditText) host.findViewById(R.id.edittext_cc_name)).setText("tan@example.com");
        host.findViewById(R.id.button_submit_cc).performClick();
        idle();
        ((EditText) host.findViewById(R.id.editText_nric)).setText("S8888888A");
        // The first NRIC is refused: an error dialog shows, and the next step's finish button does
        // not exist yet.
        host.findViewById(R.id.button_verify).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, host.findViewById(R.id.finish));

        ((EditText) host.findViewById(R.id.editText_nric)).setText("S8888888Z");
        // A second NRIC, differing only in its last letter, passes and leads to the caregiver's
        // details form.
        host.findViewById(R.id.button_verify).performClick();
        idle();
        ((EditText) host.findViewById(R.id.edittext_name)).setText("Lim Bee Hoon");
        ((EditText) host.findViewById(R.id.edittext_email)).setText("bee@example.com");
        ((EditText) host.findViewById(R.id.edittext_contact_no)).setText("91234567");
        // finish submits the caregiver, and the server's collection must then hold exactly one.
        host.findViewById(R.id.finish).performClick();
        idle();
        assertEquals(1, server.collection("Caregivers").size());
        // the form goes back (CLEAR_TOP | SINGLE_TOP) to the list it came from, which lists the new caregiver
        list.newIntent(shadowOf(host).getNextStartedActivity());
        // Lets the reused list handle the returned intent and reload from the server.
        idle();
        // The same list screen, not a new one, now shows the new caregiver.
        assertEquals(1, ((ListView) caregivers.findViewById(R.id.listView_caregiver)).getAdapter().getCount());
    }

    @Test
    public void caregiverRowOpensTheEditFormAndItsDeleteRevokes() {
        JsonObject caregiver = new JsonObject();
        // The caregiver carries one granted record type, so the edit form opens with that option
        // ticked.
        caregiver.addProperty("MemberId", 1);
        caregiver.addProperty("Name", "Lim Bee Hoon");
        caregiver.addProperty("Nric", "S8888888Z");
        caregiver.addProperty("Email", "bee@example.com");
        caregiver.addProperty("ContactNumber", "91234567");
        JsonObject type = new JsonObject();
        type.addProperty("Code", "APPOINTMENTS_VIEW");
        type.addProperty("Display", "View appointments");
        type.addProperty("Granted", true);
        com.google.gson.JsonArray types = new com.google.gson.JsonArray();
        types.add(type);
        caregiver.add("HealthRecordTypes", types);
        server.collection("Caregivers").add(caregiver);

        CaregiverListActivity caregivers = open(CaregiverListActivity.class, null);
        ListView rows = caregivers.findViewById(R.id.listView_caregiver);
        // Tapping the row opens the host in edit mode, prefilled from the stored caregiver.
        rows.getAdapter().getView(0, null, rows).performClick();
        CaregiverHostActivity edit = open(CaregiverHostActivity.class, shadowOf(caregivers).getNextStartedActivity());
        EditText email = edit.findViewById(R.id.edittext_email);
        assertEquals("bee@example.com", email.getText().toString());
        email.setText("beehoon@example.com");
        // a save after the session ended asks to sign in again, not taken as saved
        String token = TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        // The save is sent with an expired token.
        edit.findViewById(R.id.finish).performClick();
        idle();
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        // The sign-in prompt appears as a SingPassPresenter fragment, after the shared auth runner
        // has been set back to not running.
        assertTrue(edit.getSupportFragmentManager().findFragmentByTag("SingPassPresenter") instanceof SingPassPresenter);
        // The original token is restored, and the same save is sent again.
        TokenStore.getInstance().values.put("ACCESS_TOKEN", token);
        edit.findViewById(R.id.finish).performClick();
        idle();
        // Only the retry with a valid token stores the new email.
        assertEquals("beehoon@example.com", server.collection("Caregivers").get(0).getAsJsonObject().get("Email").getAsString());

        // The row's delete asks for confirmation before anything is sent.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.delete_caregiver).performClick();
        idle();
        // the confirmation's "Yes" is its negative button
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Both the server and the list's adapter must show no caregiver.
        assertEquals(0, server.collection("Caregivers").size());
        assertEquals(0, rows.getAdapter().getCount());
    }

    @Test
    public void caregiverEditWithEveryOptionUntickedIsNotSaved() {
        JsonObject caregiver = new JsonObject();
        caregiver.addProperty("MemberId", 1);
        caregiver.addProperty("Name", "Lim Bee Hoon");
        caregiver.addProperty("Nric", "S8888888Z");
        caregiver.addProperty("Email", "bee@example.com");
        caregiver.addProperty("ContactNumber", "91234567");
        com.google.gson.JsonArray types = new com.google.gson.JsonArray();
        // Two granted types: All and a single real option.
        for (String code : new String[] {"All", "APPOINTMENTS_VIEW"}) {
            JsonObject type = new JsonObject();
            type.addProperty("Code", code);
            type.addProperty("Display", code);
            type.addProperty("Granted", true);
            types.add(type);
        }
        caregiver.add("HealthRecordTypes", types);
        server.collection("Caregivers").add(caregiver);

        CaregiverListActivity caregivers = open(CaregiverListActivity.class, null);
        ListView rows = caregivers.findViewById(R.id.listView_caregiver);
        rows.getAdapter().getView(0, null, rows).performClick();
        CaregiverHostActivity edit = open(CaregiverHostActivity.class, shadowOf(caregivers).getNextStartedActivity());
        // the user unticks the one option (row 0 is "All", which goes with it)
        ListView options = edit.findViewById(R.id.health_record_list);
        // Clicking the row's item view toggles its tick.
        options.getAdapter().getView(1, null, options).findViewById(R.id.item).performClick();
        idle();
        ((EditText) edit.findViewById(R.id.edittext_email)).setText("beehoon@example.com");
        // Saves with the email changed but with no option ticked.
        edit.findViewById(R.id.finish).performClick();
        idle();
        // asked to pick an option, nothing sent
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The server still holds the old email, so no update was sent.
        assertEquals("bee@example.com", server.collection("Caregivers").get(0).getAsJsonObject().get("Email").getAsString());
    }
}

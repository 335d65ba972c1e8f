package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonArray;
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
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService;
import standin.webapi.WebApiServer;

/**
 * A family member's screening results, opened from the Screening row of the
 * member's records; the age-appropriate content page, read by its id from the web API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberScreeningAndAgeContentTest {

    private WebApiServer server;

    @Before
    public void signedIn() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = WebApiServer.start();
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, server.baseUrl());
        UrlConfig config = new UrlConfig(); // filled before it is handed out: another class's request may still be reading it
        UrlConfig.load(org.robolectric.RuntimeEnvironment.getApplication(), config);
        UrlConfig.instance = config;
        Map<String, String> credentials = new HashMap<>();
        credentials.put("Nric", "S1234567D");
        credentials.put("Password", "password");
        TokenStore.getInstance().values.put("ACCESS_TOKEN", HHApplication.getApiClient()
                .createService(HHSecureCommonService.class).login(credentials).blockingFirst().accessToken);
        HHApplication.SINGPASSPROFILE = HHApplication.getApiClient().createService(ProfileService.class)
                .getProfile().blockingFirst();
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        TokenStore.getInstance().values.clear();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Waits for the page's own (enqueued) request and runs its callback on the main looper. */
    private static void awaitSpinner(Activity page) throws InterruptedException {
        View spinner = page.findViewById(R.id.progress_bar);
        for (int i = 0; i < 100 && spinner.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void memberScreeningRowOpensTheMembersScreeningResults() {
        JsonObject member = new JsonObject();
        member.addProperty("MemberId", "7");
        member.addProperty("MemberNric", "S7654321F");
        member.addProperty("DisplayName", "Tan Ah Mei");
        member.addProperty("Relationship", "Child");
        JsonArray members = server.collection("FamilyMembers");
        while (members.size() > 0) {
            members.remove(0);
        }
        members.add(member);
        JsonObject screening = new JsonObject();
        screening.addProperty("MemberId", "7");
        screening.addProperty("RecordType", "ScreeningV2Mobile");
        screening.addProperty("HeaderName", "Health Screening");
        screening.addProperty("NoOfRecords", 1);
        screening.addProperty("LastUpdatedOn", "2023-11-20T10:15:00");
        server.collection("FamilyHealthSummaries").add(screening);
        try {
            FamilyFriendsActivity list = open(FamilyFriendsActivity.class, null);
            ListView rows = list.findViewById(R.id.listView_ff);
            rows.getAdapter().getView(0, null, rows).performClick();
            LoginFamilyActivity details = open(LoginFamilyActivity.class, shadowOf(list).getNextStartedActivity());
            ListView categories = details.findViewById(R.id.listView_personalHealth);
            categories.getAdapter().getView(1, null, categories).performClick();
            Intent opened = shadowOf(details).getNextStartedActivity();
            assertEquals(ScreeningResultsActivity.class.getName(), opened.getComponent().getClassName());

            ScreeningResultsActivity results = open(ScreeningResultsActivity.class, opened);
            // the disclaimer row, then the member's one stored screening type
            ListView records = results.findViewById(R.id.listView_records);
            assertEquals(2, records.getAdapter().getCount());
            assertEquals(View.GONE, results.findViewById(R.id.textView_norecordsfound).getVisibility());
            assertEquals(View.VISIBLE, results.findViewById(R.id.layout_topView).getVisibility());
            // its history button: the member's screenings of that type (app.ScreeningDetailsActivity)
            records.getAdapter().getView(1, null, records).findViewById(R.id.button_viewhistory).performClick();
            Intent history = shadowOf(results).getNextStartedActivity();
            assertEquals(app.ScreeningDetailsActivity.class.getName(), history.getComponent().getClassName());
            Activity screenings = open(app.ScreeningDetailsActivity.class, history);
            ListView rows2 = screenings.findViewById(R.id.listView_screening);
            assertEquals(2, rows2.getAdapter().getCount());
        } finally {
            server.collection("FamilyMembers").remove(member);
            server.collection("FamilyHealthSummaries").remove(screening);
        }
    }

    @Test
    public void ageContentPageReadsItsArticleAndAnUnknownIdLeavesThePageHidden() throws Exception {
        // the device headers its interceptor adds: the device id, and the public address as cached
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        AppUtils.saveGeneralValue(app, "public_IP", "127.0.0.1");
        AppUtils.saveGeneralValue(app, "time_stamp", Long.toString(System.currentTimeMillis()));
        AgeContentActivity page = open(AgeContentActivity.class, new Intent()
                .putExtra("title", "Your Baby at 6 Months").putExtra("id", "101"));
        awaitSpinner(page);
        assertEquals(View.GONE, page.findViewById(R.id.progress_bar).getVisibility());
        // the article came: the page is shown (its template, a hidden asset, is not read in this build)
        assertEquals(View.VISIBLE, page.findViewById(R.id.web_view).getVisibility());
        assertEquals("Your Baby at 6 Months", page.getTitle().toString());

        AgeContentActivity missing = open(AgeContentActivity.class, new Intent().putExtra("id", "999"));
        awaitSpinner(missing);
        assertEquals(View.GONE, missing.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.GONE, missing.findViewById(R.id.web_view).getVisibility());
        assertTrue(server.collection("AgeAppropriateContent").size() > 0);
    }
}

/*
 * Drives the PDF download paths end to end against a local WebApiServer. Each test signs in
 * through the real login service, opens a screen with Robolectric and triggers its download, then
 * checks both the file saved in the cache's PDF folder and the ACTION_VIEW intent the screen
 * starts. The IO scheduler is replaced by a trampoline so that requests finish inside the click.
 * The payments page's download completes outside the main looper, so those tests wait in polling
 * loops. Setup and teardown share the static TokenStore and the RxJava plugins, so reset must undo
 * what signedIn set. The last test checks instead that JSON bodies posted through ServerOperations
 * reach the server unchanged.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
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
import sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend;
import sg.gov.jallelin.healthhub.personalhealth.models.HHScreening;
import standin.webapi.WebApiServer;

/**
 * The download buttons of the health assessment and screening details screens, and the payments
 * page's PDF downloads: the document comes from the web API stand-in, is saved under the screen's
 * file name and opened in a PDF viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentDownloadsTest {

    /**
     * Runs before every test, so each one starts signed in with a fresh token and a FileProvider
     * that resolves paths from scratch.
     */
    @Before
    public void signedIn() throws Exception {
        // Sends all Schedulers.io() work to the calling thread, so blockingFirst and the screens'
        // requests complete before the next statement runs.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        WebApiServer server = WebApiServer.start();
        // The server's base URL reaches UrlConfig through a system property, which must be set
        // before any service is created from the API client.
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, server.baseUrl());
        // Credentials the server's login accepts; the access token it returns is stored under
        // ACCESS_TOKEN in TokenStore, which reset() clears again.
        Map<String, String> credentials = new HashMap<>();
        credentials.put("Nric", "S1234567D");
        credentials.put("Password", "password");
        // blockingFirst waits for the single login response; because of the trampoline set above,
        // the request runs on this thread.
        TokenStore.getInstance().values.put("ACCESS_TOKEN", HHApplication.getApiClient()
                .createService(HHSecureCommonService.class).login(credentials).blockingFirst().accessToken);
        // FileProvider keeps the roots it resolved (the cache dir of the first test) in a static map.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so reflection opens it; it is a static field, which is why get takes
        // null as the owner.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void reset() {
        // Restores the default schedulers, so the trampoline does not leak into other test
        // classes.
        RxJavaPlugins.reset();
        // Drops the access token, so a later test starts signed out unless it signs in itself.
        TokenStore.getInstance().values.clear();
    }

    /** Clicks the screen's download button; returns the viewer intent after checking the saved file. */
    private static Intent download(Activity screen, String fileName) {
        // Drains the main looper, so the screen's start-up work has run before the button is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle();
        // The click starts the download; the second idle lets any result posted back to the main
        // thread write the file and start the viewer.
        screen.findViewById(R.id.button_downloadPDF).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The file is expected in cacheDir/PDF under the given name; File.length gives 0 both for
        // an empty file and for a missing one, so this one check covers both failures.
        assertTrue(new File(new File(screen.getCacheDir(), "PDF"), fileName).length() > 0);
        // Returns the next queued started intent; callers then assert that it is the PDF viewer.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void healthAssessmentDownloadSavesAndOpensThePdf() {
        // The child and the assessment travel as the ChildInfo and AssessmentInfo extras; the
        // expected file name, health_assessment_HA1.pdf, repeats the assessment's pdfPath after a
        // fixed prefix.
        ChildInfo child = new ChildInfo();
        child.childId = "3";
        child.name = "Tan Xiao Ming";
        child.nric = "T1234567J";
        child.dateOfBirth = "2015-04-01T00:00:00";
        child.photoPath = "";
        app.HealthAssessment assessment = new app.HealthAssessment();
        assessment.date = "2021-03-01T09:00:00";
        assessment.title = "Primary 1 health assessment";
        assessment.venue = "";
        assessment.pdfPath = "HA1";
        assessment.recordType = "HA";
        Intent intent = new Intent().putExtra("ChildInfo", child).putExtra("AssessmentInfo", assessment);
        // create().start() without resume is enough for the layout to exist and for the button to
        // be clicked.
        Activity screen = Robolectric.buildActivity(app.HealthAssessmentDetailsActivity.class, intent).create().start().get();

        Intent viewer = download(screen, "health_assessment_HA1.pdf");
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
    }

    @Test
    public void screeningReportDownloadSavesAndOpensThePdf() {
        // A dependent's screening record; the expected file name, screening_R1.pdf, carries its
        // record id.
        HHScreening screening = new HHScreening();
        screening.setRecordId("R1");
        screening.setRecordType("Cervical");
        screening.setType("Cervical");
        screening.setTitle("Cervical cancer screening");
        screening.setScreeningDate("2021-03-01T09:00:00");
        screening.setScreeningVenue("Polyclinic");
        // Only the dependent's member id is set, and it is passed to the screen as the Dependent
        // extra.
        HHFamilyFriend dependent = new HHFamilyFriend();
        dependent.setMemberId("1");
        Intent intent = new Intent().putExtra("ScreeningInfo", screening).putExtra("Dependent", dependent);
        Activity screen = Robolectric.buildActivity(ScreeningDetailsActivity.class, intent).create().start().get();

        Intent viewer = download(screen, "screening_R1.pdf");
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
    }

    /** The user's own screening record offers its report too. */
    @Test
    public void ownScreeningReportIsOfferedAndOpens() {
        // Unlike the previous test, no Dependent extra is given and a different screen class,
        // ScreeningDetailActivity, is opened.
        HHScreening screening = new HHScreening();
        screening.setRecordId("S2");
        screening.setRecordType("BreastCancerScreening");
        screening.setType("BreastCancerScreening");
        screening.setTitle("Breast Cancer Screening");
        screening.setScreeningDate("2025-06-01T09:00:00");
        screening.setScreeningVenue("Polyclinic");
        Activity screen = Robolectric.buildActivity(ScreeningDetailActivity.class,
                new Intent().putExtra("ScreeningInfo", screening)).create().start().get();

        // performClick fires even on a hidden view, so the button's visibility is asserted on its
        // own before download() presses it.
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.button_downloadPDF).getVisibility());
        assertEquals("application/pdf", download(screen, "screening_S2.pdf").getType());
    }

    /** The side menu's Payments page: a PDF it offers for download is saved to the PDF cache and opened; clearing the cache removes it. */
    @Test
    public void paymentsPagePdfIsDownloadedAndOpened() throws Exception {
        // The intent comes from DirectoryJobsTest.fromMenu for the payments menu item id.
        Activity page = Robolectric.buildActivity(WebViewActivity.class, DirectoryJobsTest.fromMenu(R.id.nav_menu_item_payments)).create().start().get();
        android.webkit.WebView web = page.findViewById(R.id.web_view);
        // what the page's receipt link hands the web view's download listener
        shadowOf(web).getDownloadListener().onDownloadStart(WebApiServer.start().baseUrl() + "public/payments/contents/receipt.pdf",
                "Mozilla/5.0", "attachment; filename=receipt.pdf", "application/pdf", 0);
        // Waits up to 50 rounds of 100 ms, five seconds in all, idling the main looper each round
        // and stopping once a started intent of type application/pdf has been seen.
        Intent viewer = null;
        for (int i = 0; i < 50 && viewer == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            // Drains every queued started intent in each round; one of another type leaves viewer
            // as it was, so an earlier activity start cannot hide the viewer.
            for (Intent next; (next = shadowOf(page).getNextStartedActivity()) != null; ) {
                viewer = "application/pdf".equals(next.getType()) ? next : viewer;
            }
        }
        // The saved bytes must begin with the %PDF header, read as ASCII, so an error page saved
        // under the PDF name would fail here.
        assertTrue(new String(java.nio.file.Files.readAllBytes(new File(new File(page.getCacheDir(), "PDF"), "receipt.pdf").toPath()),
                java.nio.charset.StandardCharsets.US_ASCII).startsWith("%PDF"));
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // The viewer receives a FileProvider content URI whose pdf segment maps to the cache's PDF
        // folder, not a raw file path.
        assertEquals("content://sg.gov.jallelin.healthhub.fileproviderPROD/pdf/receipt.pdf", viewer.getDataString());
        // The cache clean-up must remove the whole PDF folder, not only the file.
        ServerOperations.deletePdfCache(page);
        assertFalse(new File(page.getCacheDir(), "PDF").exists());
    }

    /** Yes on the payments page's certificate warning still stops the load. */
    @Test
    public void paymentsPageCertificateErrorIsCancelledWhenTheUserTapsYes() {
        Activity page = Robolectric.buildActivity(WebViewActivity.class, DirectoryJobsTest.fromMenu(R.id.nav_menu_item_payments)).create().start().get();
        android.webkit.WebView web = page.findViewById(R.id.web_view);
        java.util.List<String> answers = new java.util.ArrayList<>();
        // The handler only records which of its two methods the page's client calls; the SslError
        // argument is null, and only the handler's answers are checked.
        shadowOf(web).getWebViewClient().onReceivedSslError(web, new android.webkit.SslErrorHandler() {
            @Override
            public void proceed() {
                answers.add("proceed");
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }
        }, null);
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the dialog's click handling run on the main looper before the answers are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one answer, cancel: a Yes tap must neither call proceed nor cancel twice.
        assertEquals(java.util.Collections.singletonList("cancel"), answers);
    }

    /** With no PDF viewer installed, the payments page's download tells so in a toast. */
    @Test
    public void paymentsPagePdfWithNoViewerIsToldInAToast() throws Exception {
        Activity page = Robolectric.buildActivity(WebViewActivity.class, DirectoryJobsTest.fromMenu(R.id.nav_menu_item_payments)).create().start().get();
        android.webkit.WebView web = page.findViewById(R.id.web_view);
        // With checkActivities(true), Robolectric throws when no activity matches a started
        // intent, which is how a device with no PDF viewer is reproduced.
        shadowOf(page.getApplication()).checkActivities(true);
        shadowOf(web).getDownloadListener().onDownloadStart(WebApiServer.start().baseUrl() + "public/payments/contents/receipt.pdf",
                "Mozilla/5.0", "attachment; filename=receipt.pdf", "application/pdf", 0);
        // Waits up to five seconds for any toast to appear, idling the main looper every 100 ms.
        for (int i = 0; i < 50 && org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the message of the exception that the missing viewer raised
        assertEquals(Intent.ACTION_VIEW, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /**
     * Bodies posted through ServerOperations reach the server as the caller gave them: the history
     * asks for both transaction types, a shared page name with a quote and Chinese text stays whole.
     */
    @Test
    public void postedBodiesReachTheServerIntact() throws Exception {
        // Writes a fixed ANDROID_ID into secure settings before ServerOperations is created.
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f2a9c0d1e3b4a67");
        // Base path of the service endpoints; each endpoint name is appended to it in the calls
        // below.
        String base = WebApiServer.start().baseUrl() + "_vti_bin/HealthhubService.svc/";
        Map<String, com.google.gson.JsonObject> received = new HashMap<>();
        for (String endpoint : new String[]{"GetTransactionsHistory", "CreditPoints"}) {
            // Each route records, under the endpoint's name, the inner request object the server
            // received, then answers with a plain OK.
            WebApiServer.start().route("_vti_bin/HealthhubService.svc/" + endpoint, r -> {
                // The body arrives as {Endpoint: {request: ...}}, so both levels are unwrapped
                // before it is stored.
                received.put(endpoint, r.body.getAsJsonObject(endpoint).getAsJsonObject("request"));
                return WebApiServer.ok();
            });
        }
        ServerOperations operations = new ServerOperations(org.robolectric.RuntimeEnvironment.getApplication());
        // The request given here has no transactionType, yet the assertion below expects the
        // received body to hold an array of both transaction types, so the posting path must add
        // it.
        operations.fetchResponse(base + "GetTransactionsHistory", new org.json.JSONObject(
                "{GetTransactionsHistory:{request:{StartDate:'2024-01-01',EndDate:'2024-12-31',PageNo:1,PageSize:10}}}"), null, "POST");
        assertEquals(com.google.gson.JsonParser.parseString("[{PointTransactionType:'HealthHubTransaction'},{PointTransactionType:'VHZTransaction'}]"),
                received.get("GetTransactionsHistory").get("transactionType"));
        // The page name holds an apostrophe and non-Latin characters; comparing parsed JSON
        // ignores formatting differences but catches any changed character.
        String action = "{Activity:'Share',Category:'Article',SharedPageID:'7',SharedPageName:\"陈大文's tips\",SharedPageUrl:'https://example.com/tips'}";
        operations.fetchResponse(base + "CreditPoints", new org.json.JSONObject("{CreditPoints:{request:" + action + "}}"), null, "POST");
        // The caller put the action object directly as request, but the server must find it whole
        // under request.Action.
        assertEquals(com.google.gson.JsonParser.parseString(action), received.get("CreditPoints").get("Action"));
    }
}

package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import com.google.gson.JsonObject;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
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
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService;
import standin.webapi.WebApiServer;

/** The mobile registration module and the access history details, signed in to the web API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MobileRegistrationAndAccessHistoryTest {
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
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        TokenStore.getInstance().values.clear();
    }

    private static MwrActivity openMobileRegistration() {
        HHDashboardActivity dashboard = Robolectric.buildActivity(HHDashboardActivity.class).create().start().get();
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // the installation-source check's error screen (not installed from the Play Store)
        }
        HHDashboardActivity.getMenuPresenter(dashboard).onMenuItemSelected(R.id.nav_menu_item_personal_mobile_reg, null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("o.MwrActivity", next.getComponent().getClassName());
        MwrActivity host = Robolectric.buildActivity(MwrActivity.class, next).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /**
     * The side menu's Mobile Registration opens the web module host with its module; a page's link
     * to another module opens that module for a result.
     */
    @Test
    public void mobileRegistrationMenuItemOpensItsWebModule() {
        MwrActivity host = openMobileRegistration();
        assertEquals("Registration", host.getTitle().toString());
        MwrFragment module = (MwrFragment) host.getSupportFragmentManager().findFragmentById(R.id.container);
        module.fulfill(new MwrIntent.OpenModule("questionnaires", "appt=7", 2000));
        Intent opened = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals("questionnaires", opened.getStringExtra("Type"));
        assertEquals("appt=7", opened.getStringExtra("Parameter"));
    }

    /**
     * The registration module's first page load runs on the fragment's ON_RESUME (behind the
     * integrity check): its handler's loadPage shows the progress and posts the module's form (the
     * post itself is not recorded by Robolectric's WebView).
     */
    @Test
    public void mobileRegistrationModuleLoadsItsFirstPageBehindTheCheck() {
        MwrFragment module = (MwrFragment) openMobileRegistration().getSupportFragmentManager().findFragmentById(R.id.container);
        WebView page = module.getView().findViewById(R.id.mwrWebView);
        ((MwrWebHandler) shadowOf(page).getWebViewClient()).loadPage();
        assertEquals(android.view.View.VISIBLE, module.getView().findViewById(R.id.progressBar).getVisibility());
    }

    /** The NEHR access history details (no screen opens it): who accessed the records that day there. */
    @Test
    public void accessHistoryDetailsShowWhoAccessedTheRecords() {
        String day = LocalDate.now().minusDays(1).toString();
        JsonObject access = new JsonObject();
        access.addProperty("RelationshipType", "PH");
        access.addProperty("RelationshipId", "0");
        access.addProperty("AccessDate", day + "T10:30:00");
        access.addProperty("Institution", "General Hospital");
        access.addProperty("Speciality", "Cardiology");
        access.addProperty("Clinician", "Dr Lim");
        server.collection("AccessHistory").add(access);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), establishProtocol.class)
                .putExtra("AccessDate", day + "T00:00:00").putExtra("Institution", "General Hospital");
        establishProtocol screen = Robolectric.buildActivity(establishProtocol.class, intent).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = screen.findViewById(R.id.web_view);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Dr Lim"));
    }
}

package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sg.gov.jallelin.healthhub.R;

/**
 * The diabetes risk assessment's menu id (DeepLinkMapper's for DRA links), through the dashboard's
 * menu handler, opens the assessment screen, whose web view loads the configured site's page.
 */
@RunWith(RobolectricTestRunner.class)
public class DraJobsTest {

    @Before
    public void standIn() throws Exception {
        // The configured site is the stand-in on this machine (UrlConfig is built once per process).
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, standin.webapi.WebApiServer.start().baseUrl());
    }

    @Test
    public void draMenuItemOpensTheAssessmentPage() {
        HHDashboardActivity dashboard = Robolectric.buildActivity(HHDashboardActivity.class).create().start().get();
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // the installation-source check's error screen (not installed from the Play Store)
        }
        HHDashboardActivity.getMenuPresenter(dashboard).onMenuItemSelected(R.id.nav_menu_item_dra, null);
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(StreamAllocation.class.getName(), next.getComponent().getClassName());
        StreamAllocation screen = Robolectric.buildActivity(StreamAllocation.class, next).create().start().get();
        String loaded = shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(UrlConfig.instance.baseUrl + "/programmes/dra?param="));
    }

    /** The page's record-response link without a token submits nothing and ends the screen, not leaving it blank. */
    @Test
    public void recordResponseWithoutATokenEndsTheScreen() {
        StreamAllocation screen = Robolectric.buildActivity(StreamAllocation.class).create().start().get();
        WebView page = screen.findViewById(R.id.web_view);
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, UrlConfig.instance.baseUrl + "/HealthRiskAssessment/RecordResponse?token="));
        assertTrue(screen.isFinishing());
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}

package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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
import org.robolectric.shadows.ShadowDialog;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService;
import standin.webapi.WebApiServer;

/**
 * The CHAS card screen (ObservableRetryPredicate), opened as the app opens it: the side menu's CHAS
 * item, signed in to the web API stand-in. Its first load runs from onResume, behind the integrity
 * check (see LaunchTest), so the test starts that load itself.
 */
@RunWith(RobolectricTestRunner.class)
public class ChasCardScreenTest {

    @Before
    public void signedIn() throws Exception {
        // Work sent to the io scheduler then runs at once on the calling thread, so replies are in
        // place by the time the main looper is idled.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, WebApiServer.start().baseUrl());
        Map<String, String> credentials = new HashMap<>();
        credentials.put("Nric", "S1234567D");
        credentials.put("Password", "password");
        TokenStore.getInstance().values.put("ACCESS_TOKEN", HHApplication.getApiClient()
                .createService(HHSecureCommonService.class).login(credentials).blockingFirst().accessToken);
    }

    @After
    public void reset() {
        // Restores the default schedulers and drops the token, so no later test starts signed in
        // by accident.
        RxJavaPlugins.reset();
        TokenStore.getInstance().values.clear();
    }

    private static ObservableRetryPredicate openFromTheMenu() {
        HHDashboardActivity dashboard = Robolectric.buildActivity(HHDashboardActivity.class).create().start().get();
        // Each call removes one queued intent, so the loop empties the queue and the next read
        // returns only the menu item's launch.
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // the installation-source check's error screen (not installed from the Play Store)
        }
        HHDashboardActivity.getMenuPresenter(dashboard).onMenuItemSelected(R.id.nav_menu_item_personal_chas, null);
        // The menu's navigation is posted to the main looper; without idling, no intent would be
        // queued yet.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ObservableRetryPredicate.class.getName(), next.getComponent().getClassName());
        // The screen is created, started and made visible but not resumed, which keeps the
        // onResume load from running on its own.
        return Robolectric.buildActivity(ObservableRetryPredicate.class, next).create().start().visible().get();
    }

    @Test
    public void menuOpensTheCardScreenWhoseLinkOpensTheChasSite() {
        ObservableRetryPredicate screen = openFromTheMenu();
        screen.findViewById(R.id.chas_landing_profile).performClick();
        // The link's click starts an activity whose data string is the CHAS site address.
        assertEquals("https://www.chas.sg", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    /** The action bar's CHAS info button shows the CHAS info under itself. */
    @Test
    public void infoButtonShowsTheChasInfoUnderIt() {
        ObservableRetryPredicate screen = openFromTheMenu();
        // Runs anything posted while the screen became visible before the menu item is handled.
        shadowOf(Looper.getMainLooper()).idle();
        screen.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_chas_info));
        android.widget.PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(shown.isShowing());
    }

    @Test
    public void yearSummaryShowsTheCardAndClaimsARowItsBalanceAndTheButtonItsHistory() {
        ObservableRetryPredicate screen = openFromTheMenu();
        // the first load onResume starts (behind the integrity check): the years, then this year's summary
        new ChasCardYearsFirstLoad(screen.ComponentActivity$5).write();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Card Type : CHAS Blue", ((TextView) screen.findViewById(R.id.chas_landing_card_type)).getText().toString());
        assertEquals("Card Expiry : 30/06/2027", ((TextView) screen.findViewById(R.id.chas_landing_card_expiry_date)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.chas_landing_view_transaction_button).getVisibility());
        RecyclerView rows = screen.findViewById(R.id.chas_landing_recycler_view);
        assertEquals(2, rows.getAdapter().getItemCount());

        // A RecyclerView creates no child views until it is measured and laid out; without these
        // two calls getChildAt(1) would return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row's click is expected to show an AlertDialog whose WebView was given HTML starting
        // with the dental balance paragraph.
        AlertDialog balance = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(balance.isShowing());
        assertTrue(shadowOf((android.webkit.WebView) balance.findViewById(R.id.alert_view_balance_webview))
                .getLastLoadDataWithBaseURL().data.startsWith("<p>Dental balance"));

        // its transaction history, opened with the card it showed
        screen.findViewById(R.id.chas_landing_view_transaction_button).performClick();
        Intent history = shadowOf(screen).getNextStartedActivity();
        assertEquals("CHAS Blue", history.getStringExtra("CARD_TYPE"));
        // The expected year comes from the device clock, so the summary shown must be the current
        // year's.
        assertEquals(String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)), history.getStringExtra("SELECTED_YEAR"));
        app.ChasTransactionHistoryActivity transactions = Robolectric.buildActivity(app.ChasTransactionHistoryActivity.class, history).create().start().get();
        // The history screen is only created and started; idling lets its load finish before its
        // one row is counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((RecyclerView) transactions.findViewById(R.id.chas_transaction_history_recycler_view)).getAdapter().getItemCount());
    }
}

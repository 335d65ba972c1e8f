/*
 * Builds a ProfileWebHandler on a Robolectric WebView, with a fulfiller that only collects the
 * MwrIntents it is handed. It then calls the deprecated String form of shouldOverrideUrlLoading
 * for two links on the same host. A true result means the handler consumed the link itself; false
 * leaves the WebView to load it.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService;

/**
 * The profile page's WebView hands a Singpass QR login link to the fulfiller (with the WebView)
 * instead of loading it, and loads every other link itself.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileWebHandlerTest {

    @Test
    @SuppressWarnings("deprecation")
    public void singpassQrLoginGoesToTheFulfillerOtherLinksLoad() {
        Context context = RuntimeEnvironment.getApplication();
        WebView webView = new WebView(context);
        List<MwrIntent> sent = new ArrayList<>();
        HHSecureCommonService service = HHApplication.getApiClient().createService(HHSecureCommonService.class);
        // sent::add acts as the fulfiller, so every intent the handler emits lands in the list.
        ProfileWebHandler handler = new ProfileWebHandler(new ProfileMode.Access(), context, webView, sent::add, service);

        assertTrue(handler.shouldOverrideUrlLoading(webView, "https://www.singpassmobile.sg/qrlogin?state=1"));
        assertFalse(handler.shouldOverrideUrlLoading(webView, "https://www.singpassmobile.sg/about"));
        // One intent in total: the about link produced none.
        assertEquals(1, sent.size());
        // assertSame checks that the very WebView instance travels with the intent, not just an
        // equal one.
        assertSame(webView, ((MwrIntent.SingpassQrLogin) sent.get(0)).webView);
    }
}

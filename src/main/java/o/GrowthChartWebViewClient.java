/*
 * Drives the chart WebView's page lifecycle for the fragment: it shows the progress view while a
 * page loads, hides it when the page finishes or an SSL error occurs, and then re-selects a tab.
 * When the main frame fails to load, it reads a bundled asset through a decrypting stream,
 * replaces a data-path token in the text, and loads the result as HTML against a local asset base
 * URL. The fragment's loadingFromAsset flag ties the two together. It is set before the fallback
 * load, so the next onPageFinished only clears it and skips tab handling. The asset and method
 * names used in that fallback are built at run time by decode.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.ViewConfiguration;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

final class GrowthChartWebViewClient extends WebViewClient {
    /**
     * Static counters kept in 0..127 by the % 128 updates; in onReceivedError only the parity of
     * sequence + 3 picks between the two branches.
     */
    private static int sequence;
    private static int sequenceAlt = 1;
    /**
     * Read by decode, which uses its entries as successive increments; a few single entries also
     * serve as seeds for decode's arguments.
     */
    public static final byte[] encodedBytes = {45, 66, 1, 112, 13, -6, 0, 8, -67, 55, -28, 30, -3, 12, 9, -11, -37,
            46, 1, -3, -39, 38, -6, 18, 3, -68, 55, 4, -5, -2, 9, 12, -2, 9, -2, -11, -8, 5, 6, -6, 18, 3, -20, 22,
            -14, 15, 2, -69, 59, 13, -6, 0, 14, -9, 15, -2, -5, -4, -53, 54, 13, 0, 7, -14, 10, 7, -69, 69, -12, 15,
            -68, 20, 51, 1, -13, 16, -38, 21, 14, -12, 7, -1, 14, 2, -10, 10};
    public static final int seed = 156;
    private static byte keyByte;
    private static long keyLong;
    private GrowthChartFragment drain;

    static {
        keyByte = 65;
        keyLong = -3856410961025220241L;
    }

    GrowthChartWebViewClient(GrowthChartFragment fragment) {
        this.drain = fragment;
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        try {
            int step = sequence + 3;
            sequenceAlt = step % 128;
            // Both branches call super and then return early when the fragment has no context.
            if (step % 2 != 0) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                if (this.drain.getContext() == null) {
                    return;
                }
            } else {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                Context context = this.drain.getContext();
                ((GrowthChartWebViewClient) null).superHashCode();
                if (context == null) {
                    return;
                }
            }
            // Only a failure of the main frame triggers the fallback; errors on subresources are
            // ignored.
            if (!webResourceRequest.isForMainFrame()) {
                return;
            }
            // Fall back to the chart page bundled with the app
            this.drain.progressView.setVisibility(8);
            // Set before the fallback page is loaded so that onPageFinished for it returns early
            // instead of re-selecting a tab.
            this.drain.loadingFromAsset = Boolean.TRUE;
            StringBuilder sb = new StringBuilder();
            BufferedReader bufferedReader;
            try {
                AssetManager assets = this.drain.getActivity().getAssets();
                byte nameSeed = encodedBytes[2];
                byte nameLength = encodedBytes[6];
                // The asset name is not stored as text; decode builds it from entries of
                // encodedBytes.
                String assetName = decode(nameSeed, nameLength, (byte) (nameLength | 0x4f));
                InputStream stream;
                try {
                    Object[] args = {assetName};
                    byte classSeed = encodedBytes[46];
                    byte classLength = (byte) (encodedBytes[23] - 1);
                    // The class and method are looked up by reflection, with names from decode,
                    // and the method is invoked on the AssetManager with the asset name. The catch
                    // unwraps a cause so the caller sees the underlying exception instead of the
                    // reflection wrapper.
                    stream = (InputStream) Class.forName(decode(classSeed, classLength, (byte) (classLength | 0xe)))
                            .getMethod(decode(encodedBytes[6], encodedBytes[0], encodedBytes[6]), String.class)
                            .invoke(assets, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The first 5 bytes of the asset are skipped, so decryption starts at byte 5.
                stream.skip(5L);
                // placeholder for the asset decryption key
                InputStream decrypted = wrapStream(stream, -460113586 - (ViewConfiguration.getTouchSlop() >> 8),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10,
                        new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
                InputStreamReader inputStreamReader = new InputStreamReader(decrypted);
                bufferedReader = new BufferedReader(inputStreamReader);
            } catch (Exception e) {
                GrowthChartFragment.getLogTag();
                e.getMessage();
                Dialogs.reportError();
                return;
            }
            try {
                try {
                    String readLine;
                    // readLine strips line endings and none are added back, so the lines end up
                    // joined directly into one string.
                    while ((readLine = bufferedReader.readLine()) != null) {
                        int lineStep = sequence + 87;
                        sequenceAlt = lineStep % 128;
                        sb.append(readLine);
                    }
                    bufferedReader.close();
                    String html = sb.toString();
                    int endStep = sequenceAlt + 123;
                    sequence = endStep % 128;
                    String replace;
                    try {
                        // The reflective String.replace swaps every occurrence of the literal
                        // "percentileDataPath" for the asset URL of the percentile data script.
                        Object[] args = {"percentileDataPath", "file:///android_asset/htmls/eHealthBookChart/ehb_percentile_data.js"};
                        replace = (String) String.class.getMethod("replace", CharSequence.class, CharSequence.class)
                                .invoke(html, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // The base URL makes relative references in the page resolve against the
                    // bundled chart folder; the history URL is null.
                    this.drain.chartWebView.loadDataWithBaseURL("file:///android_asset/htmls/eHealthBookChart/",
                            replace, "text/html", "UTF-8", null);
                } catch (Throwable th) {
                    try {
                        bufferedReader.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                // The reader was already closed inside the try; closing a closed BufferedReader
                // has no effect.
                bufferedReader.close();
                return;
            } catch (Exception e) {
                GrowthChartFragment.getLogTag();
                e.getMessage();
                Dialogs.reportError();
            }
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the checked throwables raised by the cause unwrapping without a
            // throws clause; it never returns, and its return type only lets the call be written
            // after throw.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        if (this.drain.getContext() != null) {
            this.drain.progressView.setVisibility(0);
            super.onPageStarted(webView, str, bitmap);
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        if (this.drain.getContext() != null) {
            // This is the page-finished event for the fallback HTML: the flag is cleared and
            // neither onChartPageLoaded nor tab selection runs.
            if (this.drain.loadingFromAsset.booleanValue()) {
                this.drain.loadingFromAsset = Boolean.FALSE;
                return;
            }
            GrowthChartFragment.onChartPageLoaded(this.drain);
            this.drain.progressView.setVisibility(8);
            // Re-select the tab that was active before the page was loaded
            switch (this.drain.selectedTab) {
                case 0:
                    this.drain.firstTab.callOnClick();
                    break;
                case 2:
                    this.drain.thirdTab.callOnClick();
                    break;
                case 3:
                    this.drain.fourthTab.callOnClick();
                    break;
                default:
                    this.drain.secondTab.callOnClick();
                    break;
            }
            // Set after the click, so it replaces any value the click handler stored, and a later
            // load re-selects the second tab unless selectedTab changes first.
            this.drain.selectedTab = 1;
        }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        if (this.drain.getContext() != null) {
            this.drain.progressView.setVisibility(8);
            // The handler is passed on to the dialog helper; this method neither proceeds nor
            // cancels it itself.
            common.AppUtils.showSslErrorDialog(this.drain.getContext(), webView, sslErrorHandler);
        }
    }

    private InputStream wrapStream(InputStream inputStream, int i, int i2, byte[] bArr) throws IOException {
        byte[] bArr2 = (byte[]) bArr.clone();
        KeyDeobfuscator.apply(bArr2, keyByte, keyLong);
        byte[][] schedule = KeySchedule.forSeed(i);
        return new DecryptingInputStream(inputStream, i2, bArr2, schedule);
    }

    // Builds a string from the running sums of encodedBytes
    private static String decode(byte valueSeed, byte lengthSeed, int offset) {
        // The first output byte is 111 - valueSeed * 7, the length is 49 - lengthSeed, and each
        // later byte adds bytes[index] - 1 to the previous one, with the first increment read from
        // bytes[83 - offset]. For example, valueSeed 3 and lengthSeed 45 give 4 bytes, the first
        // being 90. A length below 1 makes out[0] throw.
        byte[] bytes = encodedBytes;
        int value = 111 - valueSeed * 7;
        int length = 49 - lengthSeed;
        int index = 82 - offset;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (bytes == null) {
            value = value + index - 1;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            index++;
            int next = pos + 1;
            if (pos == last) {
                // The hibyte-0 String constructor maps each byte to the char with the same low 8
                // bits.
                return new String(out, 0);
            }
            value = value + bytes[index] - 1;
            pos = next;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

/*
 * Connects a WebView chart's JavaScript to native code. The page reads the chart height and a data
 * string from this object, and reports point taps and button clicks back through the Callback
 * given at construction.
 */
package o;

import android.webkit.JavascriptInterface;

public final class ChartJavascriptInterface {
    private Callback callback;
    /**
     * Public so native code can replace the string the page reads through getData; it starts as
     * "[]".
     */
    public String data = "[]";
    private int chartHeight = 400;

    public ChartJavascriptInterface(Callback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public final int getChartHeight() {
        return chartHeight;
    }

    @JavascriptInterface
    public final String getData() {
        return data;
    }

    @JavascriptInterface
    public final void getPointID(String pointID) {
        // An empty id is ignored, but a non-numeric id makes parseInt throw NumberFormatException
        // before the callback runs.
        if (!pointID.isEmpty()) {
            callback.onPointClick(Integer.parseInt(pointID));
        }
    }

    @JavascriptInterface
    public final void LEARNMOREBtnClick(String text) {
        callback.onLearnMore(text);
    }

    @JavascriptInterface
    public final String getHeightData() {
        return "";
    }

    public interface Callback {
        void onPointClick(int position);

        void onLearnMore(String btnText);
    }
}

package o;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view the app's layouts declare (useful information page); it is used as a plain WebView.
 */
public class AppWebView extends WebView {
    public AppWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

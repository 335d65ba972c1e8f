package o;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * A screen showing one HTML page from the server: its loading view shows until the reply comes,
 * then the page goes into its web view (HtmlLoadAction).
 */
public abstract class ContentScreen extends Fragment {
    public View loadingView;
    public WebView webView;
}

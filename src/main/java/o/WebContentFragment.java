package o;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * A fragment showing fetched HTML content in its web view (LoadHtmlCallback loads a
 * ContentResult's content into it once the loading indicator is hidden).
 */
public abstract class WebContentFragment extends Fragment {
    /** The web view the content is shown in. */
    public WebView webView;

    /** Hides the loading indicator shown while the content is fetched. */
    public void hideLoading() {
        AppUtils.hideProgress();
    }
}

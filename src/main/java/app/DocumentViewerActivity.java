package app;

import android.os.Bundle;
import android.webkit.WebView;

import sg.gov.jallelin.healthhub.R;

/**
 * Shows one document, the URL extra, under the Title extra. BaseActivity keeps this screen
 * protected.
 */
public class DocumentViewerActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WebView webView = new WebView(this);
        setContentView(webView);
        AppUtils.setActionBar(this, getActionBar(), R.drawable.actionbar_login, getIntent().getStringExtra("Title"));
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }
}

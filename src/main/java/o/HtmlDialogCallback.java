/*
 * Casts the response to HtmlResponse and hides the progress. When the html is non-empty, it shows
 * the html in a WebView inside an AlertDialog that has a single full-width Close button.
 */
package o;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import sg.gov.jallelin.healthhub.R;

public final class HtmlDialogCallback implements ResponseHandler {
    private android.app.Activity activity;

    @Override
    public final void apply(ParallelFilterTry param1ITodoView) {
        android.app.Activity activity = this.activity;
        HtmlResponse parallelFromPublisher = (HtmlResponse)param1ITodoView;
        AppUtils.hideProgress();
        // Null or empty html shows nothing; the progress was already hidden above.
        if (!TextUtils.isEmpty(parallelFromPublisher.html)) {
            String s = parallelFromPublisher.html;
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CaregiverDialogTheme);
                WebView scrollWebView = new WebView(activity);
                // The shared UrlConfig is created and loaded on first use, so its baseUrl can
                // serve as the base for relative links in the html.
                if (UrlConfig.instance == null)
                    UrlConfig.load(activity, UrlConfig.instance = new UrlConfig());
                scrollWebView.loadDataWithBaseURL(UrlConfig.instance.baseUrl, s, "text/html", "UTF-8", "");
                builder.setView(scrollWebView);
                builder.setTitle("");
                builder.setNegativeButton("Close", DismissOnClickListener.INSTANCE);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // getButton returns the button only after show, so the width change must come
                // after it. -2 is the negative button and -1 is MATCH_PARENT.
                View button = alertDialog.getButton(-2);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)button.getLayoutParams();
                layoutParams.width = -1;
                button.setLayoutParams(layoutParams);
            } catch (Exception exception) {
                // Any failure while building or showing the dialog goes to this handler together
                // with the activity, and no dialog appears.
                FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, exception);
                return;
            }
        }
    }

    public HtmlDialogCallback(android.app.Activity paramonStream) {
        activity = paramonStream;
    }
}

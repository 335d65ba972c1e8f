/*
 * Receives the outcome of the useful-information content load on the thread that created the
 * handler, which is the activity's main thread. It shows either an error dialog or the content,
 * loaded into the activity's web view.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import org.json.JSONObject;

import sg.gov.jallelin.healthhub.R;

public final class UsefulInfoHandler extends Handler {
    private UsefulInformationActivity activity;

    UsefulInfoHandler(UsefulInformationActivity usefulInformationActivity) {
        this.activity = usefulInformationActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        UiUtils.dismissLoading();
        // An arg1 of 1 marks a failure whose message is in obj; otherwise obj holds JSON, and an
        // empty string is ignored.
        if (message.arg1 == 1) {
            UiUtils.showMessage((Activity) this.activity, "", message.obj.toString(), true);
        } else if (!message.obj.equals("")) {
            try {
                JSONObject jSONObject = new JSONObject(message.obj.toString());
                StringBuilder sb = new StringBuilder();
                // The viewport meta tag scales the page to the device width.
                sb.append("<HTML><HEAD><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">");
                sb.append("</HEAD><body>");
                // getString throws when the JSON has no content field, and that exception is
                // reported by the catch below.
                sb.append(jSONObject.getString("content"));
                sb.append("</body></HTML>");
                String sb2 = sb.toString();
                WebView webView = (AppWebView) this.activity.findCachedView(R.id.pml_useful_info);
                if (webView != null) {
                    Context context = this.activity;
                    // UrlConfig is created and initialised on first use; its baseUrl lets relative
                    // links and resources in the content resolve.
                    if (UrlConfig.instance == null) {
                        UrlConfig.init(context, UrlConfig.instance = new UrlConfig());
                    }
                    webView.loadDataWithBaseURL(UrlConfig.instance.baseUrl, sb2, "text/html", "UTF-8", null);
                }
            } catch (Exception e) {
                FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.activity, (Throwable) e);
            }
        }
    }
}

/*
 * Receives the result of the Vaccination static-content task and wraps its content field in a
 * minimal HTML page with a device-width viewport. It caches that page under the Vaccination key
 * and shows it in the activity's HTML dialog; if parsing fails, it shows the last cached page
 * instead.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import org.json.JSONObject;

final class ContentMessageHandler extends Handler {
    private ImmunisationActivity activity;

    ContentMessageHandler(ImmunisationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        UiUtils.hideLoading();
        // An empty result shows nothing, though the loading indicator is already hidden.
        if (!message.obj.toString().equals("")) {
            try {
                String string = new JSONObject(message.obj.toString()).getString("content");
                string = "<HTML><HEAD><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" + "</HEAD><body>" + string + "</body></HTML>";
                AppUtils.saveGeneralValue((Context) this.activity, "Vaccination", string);
                ImmunisationActivity.showHtmlDialog(this.activity, string);
            } catch (Exception e) {
                String tag = ImmunisationActivity.TAG;
                e.getMessage();
                UiUtils.logError();
                ImmunisationActivity.showHtmlDialog(this.activity, AppUtils.getGeneralValue(this.activity, "Vaccination"));
            }
        }
    }
}

/*
 * Ends the activity from a response. It formats the response's code and description into a
 * message, adds it as the "Message" extra on the activity's own intent, and finishes with result
 * code 0, which is Activity.RESULT_CANCELED.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import app.CommonUtils;

public final class ResultFinisher
    implements ResponseHandler<ApiResponse>
{

    private Activity activity;

    public ResultFinisher(Activity resultActivity)
    {
        activity = resultActivity;
    }

    @Override
    public final void apply(ApiResponse response)
    {
        Activity qrCodeActivity = activity;
        CommonUtils.read();
        String message = ErrorMessages.format(response.code, response.description);
        Intent intent = qrCodeActivity.getIntent();
        intent.putExtra("Message", message);
        qrCodeActivity.setResult(0, intent);
        qrCodeActivity.finish();
    }
}

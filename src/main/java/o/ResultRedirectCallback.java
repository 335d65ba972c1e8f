/*
 * Response handler that shows the response's code and message as a formatted dialog, marks data as
 * changed, sets RESULT_OK (-1), then starts the dashboard activity for a result with request code
 * 1001.
 */
package o;

import app.BaseActivity;
import android.app.Activity;
import android.content.Intent;

public final class ResultRedirectCallback
    implements ResponseHandler<ApiResponse>
{
    private BaseActivity activity;

    @Override
    public final void apply(ApiResponse response)
    {
        Activity activity1 = activity;
        ApiResponse folderResponse = response;
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        AppUtils.showDialog(activity1, "", ErrorMessages.format(folderResponse.code, folderResponse.message));
        AppUtils.setDataChanged(activity1, true);
        activity1.setResult(-1);
        Intent intent = new Intent(activity1, HHDashboardActivity.class);
        // 0x20000 is FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing dashboard instance is brought
        // forward rather than a new one stacked.
        intent.setFlags(0x20000);
        activity1.startActivityForResult(intent, 1001);
    }

    public ResultRedirectCallback(BaseActivity baseactivity)
    {
        activity = baseactivity;
    }
}

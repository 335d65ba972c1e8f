/*
 * Handles a failed API result by showing a dialog with an empty title. The message comes from
 * ErrorMessages.format applied to the result's code and text. The loading indicator is then
 * hidden.
 */
package common;

import android.app.Activity;

import o.ResponseHandler;

import o.ApiResult;
import o.ErrorMessages;
import o.DialogUtils;

public final class ResultHandler
    implements ResponseHandler<ApiResult>
{

    public ResultHandler(Activity resultscreen)
    {
        target = resultscreen;
    }

    @Override
    public final void apply(ApiResult apiresult)
    {
        Activity screen = target;
        ApiResult result = (ApiResult)apiresult;
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        o.AppUtils.showDialog(screen, "", ErrorMessages.format(result.code, result.message), true);
        DialogUtils.hideLoading();
    }

    private Activity target;
}

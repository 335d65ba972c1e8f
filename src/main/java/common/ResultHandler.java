package common;

import o.ResultCallback;

import o.ApiResult;
import o.ErrorMessages;

public final class ResultHandler
    implements ResultCallback
{

    public ResultHandler(ResultScreen resultscreen)
    {
        target = resultscreen;
    }

    @Override
    public final void onResult(ApiResult apiresult)
    {
        ResultScreen screen = target;
        // Any ApiResult that is not an ErrorResult fails this cast.
        ApiResult result = (ErrorResult)apiresult;
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        // The message is built from the error code and text. It is shown before the loading
        // indicator is hidden.
        o.AppUtils.showDialog(screen, "", ErrorMessages.format(result.code, result.message), true);
        o.AppUtils.hideProgress();
    }

    private ResultScreen target;
}

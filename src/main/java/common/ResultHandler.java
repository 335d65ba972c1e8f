package common;

import o.ResponseHandler;

import o.ApiResult;
import o.ErrorMessages;

public final class ResultHandler
    implements ResponseHandler<ApiResult>
{

    public ResultHandler(ResultScreen resultscreen)
    {
        target = resultscreen;
    }

    @Override
    public final void apply(ApiResult apiresult)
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

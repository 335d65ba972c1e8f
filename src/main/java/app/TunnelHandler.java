/*
 * When a loaded result carries data, stores the response. If no profile id is set, the user goes
 * to ProfileSetupActivity; otherwise the form's pending request is submitted again. A result with
 * null data does nothing.
 */
package app;

import o.ApiResult;

import o.ResponseHandler;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

public final class TunnelHandler
        implements ResponseHandler<ApiResult>
{
    @Override
    public void apply(ApiResult event) {
        FormActivity formActivity = activity;
        ResponseData data = ((DataLoadedEvent) event).data;
        if(data != null) {
            UiUtils.saveResponse(formActivity, data);
            if(TextUtils.isEmpty(SessionStore.current.profileId)) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("IsDra", true);
                Intent intent = new Intent(formActivity, ProfileSetupActivity.class);
                intent.putExtras(bundle);
                // Request code 2344 tags the result that ProfileSetupActivity returns to this
                // activity.
                formActivity.startActivityForResult(intent, 2344);
            } else{
                formActivity.submit(formActivity.pendingRequest);
            }
        }
    }

    private FormActivity activity;

    public TunnelHandler(FormActivity formActivity)
    {
        activity = formActivity;
    }
}

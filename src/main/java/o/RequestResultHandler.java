/*
 * Response handler for RequestFragment. It shows the formatted message, marks a change and sets
 * RESULT_OK on ParcelableVolumeInfo(), and reopens SingpassLoginActivity for request 1001. It then
 * counts itself done in completedCount, which it shares with RequestStatusErrorHandler.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;

public final class RequestResultHandler implements ResponseHandler<ApiResult> {
    private RequestFragment fragment;

    @Override
    public final void apply(ApiResult result) {
        final RequestFragment requestFragment = fragment;
        ApiResult requestResult = result;
        FragmentActivity host = requestFragment.getActivity();
        ErrorMessages messages = ErrorMessages.INSTANCE;
        AppUtils.showDialog(host, "", ErrorMessages.format(requestResult.code, requestResult.message));
        DialogUtils.markChanged(requestFragment.ParcelableVolumeInfo(), true);
        requestFragment.ParcelableVolumeInfo().setResult(-1);
        Intent intent = new Intent(requestFragment.getActivity(), SingpassLoginActivity.class);
        // 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT, which brings an existing SingpassLoginActivity
        // forward instead of stacking a new one.
        intent.setFlags(131072);
        requestFragment.startActivityForResult(intent, 1001);
        // The count must rise before checkCompleted so the check sees this response.
        requestFragment.completedCount++;
        requestFragment.checkCompleted();
    }

    public RequestResultHandler(RequestFragment requestFragment) {
        fragment = requestFragment;
    }
}

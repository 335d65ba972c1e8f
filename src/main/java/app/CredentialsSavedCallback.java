package app;

import androidx.fragment.app.FragmentActivity;

import o.ResponseHandler;
import android.app.Activity;
import android.content.Intent;

public final class CredentialsSavedCallback implements ResponseHandler<Response> {
    private FragmentActivity activity;

    @Override
    public final void apply(Response response) {
        Activity activity = this.activity;
        PartsResponse result = (PartsResponse) response;
        SessionStore.ensureLoaded();
        PartJoiner joiner = PartJoiner.INSTANCE;
        // The joined parts are saved and marked active before the result is set.
        SessionStore.save(activity, "", PartJoiner.join(result.firstPart, result.secondPart));
        SessionStore.setActive(activity, true);
        // -1 is Activity.RESULT_OK; the follow-up screen then reports back under request code
        // 1001.
        activity.setResult(-1);
        activity.startActivityForResult(new Intent(activity, FollowUpActivity.class), 1001);
    }

    public CredentialsSavedCallback(FragmentActivity activity) {
        this.activity = activity;
    }
}

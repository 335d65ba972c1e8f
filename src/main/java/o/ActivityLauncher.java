package o;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.Intent;

public final class ActivityLauncher implements ResponseHandler<BaseResult> {
    private FragmentActivity source;

    public ActivityLauncher(FragmentActivity hostActivity) {
        this.source = hostActivity;
    }

    /**
     * Only MessageResult is handled; any other result type fails the cast.
     */
    @Override
    public final void apply(BaseResult result) {
        MessageResult messageResult = (MessageResult) result;
        Activity activity = this.source;
        TokenStore.getInstance();
        TextFormatter formatter = TextFormatter.instance;
        String message = TextFormatter.combine(messageResult.primaryText, messageResult.secondaryText);
        // The combined text is stored under an empty key and flagged pending before the activity
        // starts.
        AppSession.saveMessage(activity, "", message);
        AppSession.setPending(activity, true);
        Intent intent = new Intent(activity, SingpassLoginActivity.class);
        // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing ResultActivity is
        // brought forward.
        intent.setFlags(131072);
        // The result comes back to onActivityResult with request code 1002.
        activity.startActivityForResult(intent, 1002);
    }
}

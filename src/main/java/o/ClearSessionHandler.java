/*
 * Ends the session and restarts the app at WelcomeActivity when an action event arrives.
 */
package o;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class ClearSessionHandler implements ActionHandler {
    private MainFragment hostFragment;

    @Override
    public final void onAction(ActionEvent actionEvent) {
        Fragment fragment = this.hostFragment;
        AppUtils.clearSession();

        Intent intent = new Intent(fragment.getActivity(), WelcomeActivity.class);
        // NEW_TASK with CLEAR_TOP lets WelcomeActivity start fresh, dropping activities above it
        // if it is already in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        fragment.startActivity(intent);
    }

    public ClearSessionHandler(MainFragment fragment) {
        this.hostFragment = fragment;
    }
}

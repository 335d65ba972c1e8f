/*
 * On a successful response, readies the host's result, shows a success dialog, sets the activity
 * result and opens SingpassLoginActivity from the host.
 */
package o;

import android.content.Intent;

public final class ActivityStarter implements ResultFunc {
    private HostActivity host;

    @Override
    public final void apply(ApiResponse response) {
        HostActivity hostActivity = this.host;
        hostActivity.prepareResult();
        Dialogs.showSuccess(hostActivity.getActivity(), true);
        hostActivity.getActivity().setResult(-1);
        // Request code 1001 identifies this launch when its result comes back to the host.
        hostActivity.startActivityForResult(new Intent(hostActivity.getActivity(), SingpassLoginActivity.class), 1001);
    }

    public ActivityStarter(HostActivity hostActivity) {
        this.host = hostActivity;
    }
}

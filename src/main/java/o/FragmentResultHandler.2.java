package o;

import android.content.Intent;

public final class FragmentResultHandler implements SessionCallback {
    private HostFragment target;

    public FragmentResultHandler(HostFragment target) {
        this.target = target;
    }

    @Override
    public final void onSessionResult(SessionResult result) {
        HostFragment fragment = this.target;
        Dialogs.reportError();
        // getActivity() serves as the fragment's activity for saving the session and
        // setting the result.
        AppUtils.saveSession(fragment.getActivity(), "", SessionBundles.create(result.key, result.value));
        AppUtils.setSessionActive(fragment.getActivity(), true);
        fragment.getActivity().setResult(-1);
        // Launched through the fragment, with no intent flags.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), HHDashboardActivity.class), 1001);
    }
}

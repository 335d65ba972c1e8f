package o;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;

public final class SessionExpiredHandler implements EventListener {
    @Override
    public final void onEvent(Event event) {
        BaseFragment baseFragment = this.baseFragment;
        DialogHelper.prepare();
        FragmentActivity activity = baseFragment.getActivity();
        baseFragment.requireActivity();
        AppUtils.showDialog(activity, "", "Session expired! Please login again.");
        // Marks the session as expired before the login screen is started.
        DialogHelper.setSessionExpired(baseFragment.requireActivity(), true);
        // Request code 1003 identifies the login result when it returns to this fragment.
        baseFragment.startActivityForResult(new Intent(baseFragment.requireActivity(), LoginActivity.class), 1003);
    }

    public SessionExpiredHandler(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    private BaseFragment baseFragment;
}

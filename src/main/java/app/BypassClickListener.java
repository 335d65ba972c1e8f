package app;

import android.view.View;

/** LoginFragment's bypass button (hidden): leaves the login screen without signing in. */
final class BypassClickListener implements View.OnClickListener {
    private final LoginFragment fragment;

    BypassClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}

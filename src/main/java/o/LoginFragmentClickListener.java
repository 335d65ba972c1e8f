package o;

import android.view.View;

import androidx.fragment.app.Fragment;

import sg.gov.jallelin.healthhub.R;

/**
 * Replaces the content of frameLayout_login with a new LoginFragment.
 */
public final class LoginFragmentClickListener implements View.OnClickListener {
    private HostFragment host;

    @Override
    public final void onClick(View view) {
        Fragment host2 = this.host;
        Fragment loginFragment = new LoginFragment();
        // The new fragment receives a value from the host before the transaction commits.
        loginFragment.setArguments(host2.getArguments());
        new FragmentSwitcher(host2.getActivity().getSupportFragmentManager()).replace(R.id.frameLayout_login, loginFragment).commit();
    }

    public LoginFragmentClickListener(HostFragment hostFragment) {
        this.host = hostFragment;
    }
}

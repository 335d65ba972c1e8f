/*
 * A click hands the host fragment's arguments to a new login fragment, which is swapped in through
 * the host activity's fragment manager.
 */
package o;

import android.view.View;

import androidx.fragment.app.Fragment;

import sg.gov.jallelin.healthhub.R;

/**
 * Replaces the content of frameLayout_login with a new SingPassLoginFragment.
 */
public final class LoginFragmentClickListener implements View.OnClickListener {
    private Fragment host;

    @Override
    public final void onClick(View view) {
        Fragment host2 = this.host;
        Fragment loginFragment = new SingPassLoginFragment();
        // The login fragment starts with the same inputs as the host.
        loginFragment.setArguments(host2.getArguments());
        host2.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout_login, loginFragment).commit();
    }

    public LoginFragmentClickListener(Fragment hostFragment) {
        this.host = hostFragment;
    }
}

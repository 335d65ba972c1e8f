package app;

import android.view.View;

/** LoginFragment's Cognito button: starts the sign-in flow, which reports back to the fragment. */
final class CognitoClickListener implements View.OnClickListener {
    private final LoginFragment fragment;

    CognitoClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        o.AuthRunnerProvider.getAuthRunner().launchFragment(fragment, fragment, null);
    }
}

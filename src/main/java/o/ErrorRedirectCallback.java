/*
 * Handles an error response on the SingPass login screen. It hides progress, builds the error text
 * from the response's code and message, marks the host activity as being in an error state and
 * shows the text in a dialog backed by a LoginHandler. It then brings the dashboard activity to
 * the front.
 */
package o;

import android.content.Intent;

public final class ErrorRedirectCallback implements ResponseHandler<BaseResponse> {
    private SingPassLoginFragment fragment;

    public ErrorRedirectCallback(SingPassLoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void apply(BaseResponse response) {
        SingPassLoginFragment loginFragment = this.fragment;
        UiUtils.hideProgress();
        ErrorMessages messages = ErrorMessages.INSTANCE;
        String str = ErrorMessages.format(response.code, response.message);
        UiUtils.setErrorState(loginFragment.getHostActivity(), true);
        AppUtils.showMessageDialog(loginFragment.getActivity(), "", str, new LoginHandler(loginFragment), "", "Ok");
        // The dashboard is launched right after the dialog is requested, without waiting for the
        // dialog to be dismissed.
        Intent intent = new Intent(loginFragment.getActivity(), HHDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(603979776);
        loginFragment.startActivity(intent);
    }
}

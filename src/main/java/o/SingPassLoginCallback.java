/*
 * Handles a failed network response on the SingPass login screen. It hides the loading indicator,
 * formats the error code and message into dialog text and sets the login state. It then shows that
 * text in a dialog whose Ok button is handled by a LoginHandler on the same fragment.
 */
package o;

import o.ParallelFilterTry;
import o.ResponseHandler;

public final class SingPassLoginCallback implements ResponseHandler
{
    private SingPassLoginFragment fragment;
    
    public SingPassLoginCallback(SingPassLoginFragment singLoginFragment) {
        super();
        this.fragment = singLoginFragment;
    }
    
    @Override
    public final void apply(ParallelFilterTry networkError) {
        final SingPassLoginFragment fragment = this.fragment;
        AppUtils.hideLoading();
        final ErrorMessages read = ErrorMessages.INSTANCE;
        String s = ErrorMessages.format(networkError.code, networkError.message);
        AppUtils.setLoginState(fragment.ParcelableVolumeInfo(), true);
        AppUtils.showMessageDialog(fragment.getActivity(), "", s, new LoginHandler(fragment), "", "Ok");
    }
}

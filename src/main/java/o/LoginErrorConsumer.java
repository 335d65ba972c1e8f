/*
 * RxJava error consumer for SingPassLoginFragment. It hands the fragment and error to write.write,
 * marks a change through DialogUtils on ParcelableVolumeInfo(), then shows the generic error
 * message in a dialog wired to LoginHandler.
 */
package o;

import sg.gov.jallelin.healthhub.R;

public final class LoginErrorConsumer implements io.reactivex.functions.Consumer {
    private SingPassLoginFragment fragment;

    @Override
    public final void accept(Object obj) {
        final SingPassLoginFragment loginFragment = fragment;
        Throwable error = (Throwable) obj;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(loginFragment, error);
        DialogUtils.getInstance();
        String message = loginFragment.getString(R.string.common_generic_error);
        DialogUtils.markChanged(loginFragment.ParcelableVolumeInfo(), true);
        // getActivity() returns null once the fragment is detached, so this expects an attached
        // fragment.
        AppUtils.showMessageDialog(loginFragment.getActivity(), "", message, new LoginHandler(loginFragment), "", "Ok");
    }

    public LoginErrorConsumer(SingPassLoginFragment loginFragment) {
        fragment = loginFragment;
    }
}

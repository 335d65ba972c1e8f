/*
 * On an API result, formats its code and message through ErrorMessages.format, calls
 * AppUtils.updateProgress with true on the login fragment's activity, then shows the text in a
 * dialog with an Ok button handled by a LoginHandler for the same fragment.
 */
package o;

public final class ShowMessageCallback implements ResponseHandler<ApiResult> {
    private SingPassLoginFragment fragment;

    public ShowMessageCallback(SingPassLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(ApiResult result) {
        SingPassLoginFragment hostFragment = fragment;
        ApiResult messageResult = (ApiResult) result;
        AppUtils.init();
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        String s = ErrorMessages.format(messageResult.code, messageResult.message);
        AppUtils.updateProgress(hostFragment.getActivity(), true);
        AppUtils.showDialog(hostFragment.getActivity(), "", s, new LoginHandler(hostFragment), "", "Ok");
    }
}

package o;

public final class OkHttpClient$Builder implements ResponseHandler {
    private onSettings settings;

    @Override
    public final void apply(ParallelFilterTry it) {
        onSettings fragment = this.settings;
        // Assumes this subtype; any other ParallelFilterTry throws ClassCastException.
        SingleDoOnDispose$DoOnDisposeObserver response = (SingleDoOnDispose$DoOnDisposeObserver) it;
        // AppUtils.hideProgress() runs before the message call.
        AppUtils.hideProgress();
        AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(response.code, response.message), true);
    }

    public OkHttpClient$Builder(onSettings fragment) {
        this.settings = fragment;
    }
}

package o;

public final class OkHttpClient$1 implements ResponseHandler {
    private onSettings settings;

    @Override
    public final void apply(ParallelFilterTry it) {
        onSettings fragment = this.settings;
        // Assumes this subtype; any other ParallelFilterTry throws ClassCastException.
        SingleDoOnDispose$DoOnDisposeObserver response = (SingleDoOnDispose$DoOnDisposeObserver) it;
        AppUtils.hideProgress();
        // The label "Ok" and the callback built from the fragment go with this call.
        AppUtils.showMessageDialog(fragment.getActivity(), response.read, response.write, new onSettings$1(fragment), "", "Ok");
        AppUtils.showDialog(fragment.getActivity(), "", fragment.getString(2131887620), false);
    }

    public OkHttpClient$1(onSettings fragment) {
        this.settings = fragment;
    }
}

package o;

public final class OkHttpClient$1 implements SingleZipArray$SingletonArrayFunc {
    private onSettings settings;

    @Override
    public final void onResult(ParallelFilterTry it) {
        onSettings fragment = this.settings;
        // Assumes this subtype; any other ParallelFilterTry throws ClassCastException.
        SingleDoOnDispose$DoOnDisposeObserver response = (SingleDoOnDispose$DoOnDisposeObserver) it;
        deleteContents.read();
        // The label "Ok" and the callback built from the fragment go with this call.
        deleteContents.MediaBrowserCompat$CustomActionResultReceiver(fragment.getActivity(), response.read, response.write, new onSettings$1(fragment), "", "Ok");
        deleteContents.MediaBrowserCompat$CustomActionResultReceiver(fragment.getActivity(), "", fragment.getString(2131887620), false);
    }

    public OkHttpClient$1(onSettings fragment) {
        this.settings = fragment;
    }
}

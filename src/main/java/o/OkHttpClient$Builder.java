package o;

public final class OkHttpClient$Builder implements SingleZipArray$SingletonArrayFunc {
    private onSettings settings;

    @Override
    public final void onResult(ParallelFilterTry it) {
        onSettings fragment = this.settings;
        // Assumes this subtype; any other ParallelFilterTry throws ClassCastException.
        SingleDoOnDispose$DoOnDisposeObserver response = (SingleDoOnDispose$DoOnDisposeObserver) it;
        // deleteContents.read() runs before the message call.
        deleteContents.read();
        deleteContents.MediaBrowserCompat$CustomActionResultReceiver(fragment.getActivity(), "", ErrorMessages.format(response.MediaBrowserCompat$ItemReceiver, response.MediaMetadataCompat), true);
    }

    public OkHttpClient$Builder(onSettings fragment) {
        this.settings = fragment;
    }
}

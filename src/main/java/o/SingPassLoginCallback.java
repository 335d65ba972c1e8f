package o;

import o.ParallelFilterTry;
import o.SingleZipArray$SingletonArrayFunc;
import o.SingleZipIterable;

public final class SingPassLoginCallback implements SingleZipArray$SingletonArrayFunc
{
    private SingPassLoginFragment fragment;
    
    public SingPassLoginCallback(SingPassLoginFragment singLoginFragment) {
        super();
        this.fragment = singLoginFragment;
    }
    
    /**
     * Error path: hides loading and sets login state, then shows a message built from the error's
     * two fields, with one "Ok" button handled by LoginHandler.
     */
    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(ParallelFilterTry networkError) {
        final SingPassLoginFragment fragment = this.fragment;
        AppUtils.hideLoading();
        final SingleZipIterable read = SingleZipIterable.read;
        String s = SingleZipIterable.write(networkError.MediaBrowserCompat$ItemReceiver, networkError.MediaMetadataCompat);
        AppUtils.setLoginState(fragment.ParcelableVolumeInfo(), true);
        AppUtils.showDialog(fragment.ParcelableVolumeInfo(), "", s, new LoginHandler(fragment), "", "Ok");
    }
}

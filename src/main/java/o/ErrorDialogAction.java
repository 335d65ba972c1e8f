/*
 * Error callback that shows an error through a static helper for its FamilyListFragment, then logs
 * a generic error message built from that fragment's resources.
 */
package o;

import sg.gov.jallelin.healthhub.R;

public final class ErrorDialogAction implements ErrorCallback {
    private FamilyListFragment libController;
    private Throwable error;

    @Override
    public final void onError(Throwable th) {
        FamilyListFragment libController = this.libController;
        // The Throwable captured at construction is used here, not the onError argument.
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(libController, this.error);
        Analytics.trackScreen();
        // The empty string and the generic-error resource text are logged through the fragment;
        // true is passed as the final flag.
        Analytics.logError(libController.ParcelableVolumeInfo(), "", libController.write(R.string.common_generic_error), true);
    }

    public ErrorDialogAction(FamilyListFragment libController, Throwable th) {
        this.libController = libController;
        this.error = th;
    }
}

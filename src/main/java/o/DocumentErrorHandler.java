package o;

import sg.gov.jallelin.healthhub.R;

/**
 * A screening document request that failed for any other reason than an expired session
 * (DocumentErrorConsumer): the failure is logged against the screen, the progress indicator closes
 * and the generic error is shown.
 */
public final class DocumentErrorHandler implements ErrorCallback {
    private final ScreeningDetailActivity screen;

    public DocumentErrorHandler(ScreeningDetailActivity screen) {
        this.screen = screen;
    }

    @Override
    public final void onError(Throwable error) {
        AppUtils.hideProgress();
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.screen, error);
        AppUtils.showDialog(this.screen, "", this.screen.getString(R.string.common_generic_error), true);
    }
}

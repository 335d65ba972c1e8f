package o;

public final class ScreenErrorHandler implements ThrowableCallback {
    @Override
    public final void onError(Throwable throwable) {
        ScreenFragment screenFragment = this.screen;

        // The throwable is logged before the generic error dialog with an empty title appears.
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(screenFragment, throwable);
        AppUtils.hideProgress();
        AppUtils.showDialog(screenFragment.getActivity(), "",
                screenFragment.getString(R.string.common_generic_error), true);
    }

    public ScreenErrorHandler(ScreenFragment screenFragment) {
        this.screen = screenFragment;
    }

    private ScreenFragment screen;
}

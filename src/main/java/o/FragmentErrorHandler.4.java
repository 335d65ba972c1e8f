package o;

public final class FragmentErrorHandler implements ErrorCallback {
    private PromiseFragment fragment;

    /**
     * Logs the error, shows the generic message from resources, then closes the progress dialog.
     * The message is shown before the dismissal.
     */
    @Override
    public final void onError(java.lang.Throwable th) {
        PromiseFragment promiseFragment = this.fragment;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(promiseFragment, th);
        Dialogs.showError(promiseFragment.getActivity(), "", promiseFragment.getString(2131886652), true);
        Dialogs.dismissProgress();
    }

    public FragmentErrorHandler(PromiseFragment promiseFragment) {
        this.fragment = promiseFragment;
    }
}

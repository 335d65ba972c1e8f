package o;

public final class FragmentErrorReporter implements ErrorCallback {
    private DetailFragment fragment;

    /**
     * Same steps as FragmentErrorHandler, except the progress dialog closes before the message is
     * shown.
     */
    @Override
    public final void onError(java.lang.Throwable th) {
        DetailFragment detailFragment = this.fragment;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(detailFragment, th);
        Dialogs.dismissProgress();
        Dialogs.showError(detailFragment.getActivity(), "", detailFragment.getString(2131886652), true);
    }

    public FragmentErrorReporter(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }
}

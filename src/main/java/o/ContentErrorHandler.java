package o;

public final class ContentErrorHandler implements ThrowableCallback {
    @Override
    public final void onError(Throwable throwable) {
        ContentFragment contentFragment = this.fragment;
        // Logs first, then shows the common generic error string with an empty title.
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(contentFragment, throwable);
        AppUtils.hideProgress();
        AppUtils.showDialog(contentFragment.getActivity(), "",
                contentFragment.getString(R.string.common_generic_error), true);
    }

    public ContentErrorHandler(ContentFragment contentFragment) {
        this.fragment = contentFragment;
    }

    private ContentFragment fragment;
}

package o;

public final class ErrorHandler implements ErrorListener {
    private ResultHolder holder;

    public ErrorHandler(ResultHolder resultHolder) {
        this.holder = resultHolder;
    }

    @Override
    public final void onError(Throwable th) {
        ResultHolder resultHolder = this.holder;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(resultHolder, th);
        // 8 is View.GONE, so the progress view is hidden before the alert opens.
        resultHolder.fragment.progressView.setVisibility(8);
        Alerts.showAlert(resultHolder.fragment.ParcelableVolumeInfo(), "", resultHolder.fragment.write(2131886652), true);
    }
}

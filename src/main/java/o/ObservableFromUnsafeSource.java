package o;

import io.reactivex.functions.Consumer;

public final class ObservableFromUnsafeSource implements Consumer {
    private ScreeningDetailsActivity.ReportDownloadClickListener RemoteActionCompatParcelizer;

    public ObservableFromUnsafeSource(ScreeningDetailsActivity.ReportDownloadClickListener listener) {
        this.RemoteActionCompatParcelizer = listener;
    }

    @Override
    public final void accept(Object obj) {
        ScreeningDetailsActivity.ReportDownloadClickListener listener = this.RemoteActionCompatParcelizer;
        Throwable th = (Throwable) obj;
        SingleUnsubscribeOn observableFromPublisher = new ObservableFromPublisher(listener);
        ErrorCallback observableFromIterable = new ObservableFromIterable(listener);
        // Errors that read.write accepts go to ObservableFromPublisher with no alert. All others
        // reach ObservableFromIterable, which alerts and forwards the Throwable. Both handlers are
        // created on every call.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
            observableFromPublisher.run();
        } else {
            observableFromIterable.onError(th);
        }
    }
}

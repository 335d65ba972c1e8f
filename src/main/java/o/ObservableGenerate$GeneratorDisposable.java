package o;

import io.reactivex.functions.Consumer;

public final class ObservableGenerate$GeneratorDisposable implements Consumer {
    private ObservableLastMaybe$LastObserver$2 write;

    public ObservableGenerate$GeneratorDisposable(ObservableLastMaybe$LastObserver$2 listener) {
        this.write = listener;
    }

    @Override
    public final void accept(Object obj) {
        // Same dispatch order as ObservableFromArray: file saver, then success-and-navigate, then
        // alert-only, all built on the one listener.
        ResponseHandler.INSTANCE.handle((ParallelFromPublisher$ParallelDispatcher$RailSubscription) obj, new ObservableFromPublisher$PublisherSubscriber(this.write), new ObservableFromCallable(this.write), new ObservableFromFuture(this.write));
    }
}

package o;

public final class DisposeAction implements SingleUnsubscribeOn {
    private DefaultSubscriber subscriber;

    public DisposeAction(DefaultSubscriber defaultSubscriber) {
        this.subscriber = defaultSubscriber;
    }

    @Override
    public final void run() {
        DefaultSubscriber defaultSubscriber = this.subscriber;
        // The controller is stopped before the subscription is disposed.
        defaultSubscriber.controller.stop();
        defaultSubscriber.disposable.dispose();
    }
}

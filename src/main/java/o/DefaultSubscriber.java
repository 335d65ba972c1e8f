package o;

import io.reactivex.disposables.Disposable;

/**
 * A running request with a controller (DisposeAction): on finishing, the controller is stopped
 * and then the request's subscription is disposed.
 */
public abstract class DefaultSubscriber {
    public Controller controller;
    public Disposable disposable;

    /** What the request drives while it runs; stop ends it. */
    public interface Controller {
        void stop();
    }
}

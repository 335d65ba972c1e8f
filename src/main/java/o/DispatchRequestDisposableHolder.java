package o;

import io.reactivex.disposables.Disposable;

/**
 * Source of a request whose handlers (FilterErrorCodeHandler) release its subscription once the
 * reply is handled.
 */
public class DispatchRequestDisposableHolder {
    public Disposable disposable;
}

package o;

import app.ObservableFlag;
import app.ObservableValue;

import io.reactivex.subjects.PublishSubject;

/**
 * A view model's error state, which its error views bind: whether the error is shown, the
 * status, code and message of the failed reply, and the clicks on the error view (the screens
 * retry on them, or open the error screen).
 */
public class ErrorState {
    public final ObservableFlag visible = new ObservableFlag();
    public final ObservableValue<String> status = new ObservableValue<>(null);
    public final ObservableValue<String> code = new ObservableValue<>(null);
    public final ObservableValue<String> message = new ObservableValue<>(null);
    public final PublishSubject<Object> clicks = PublishSubject.create();
}

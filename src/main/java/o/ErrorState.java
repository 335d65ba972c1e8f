package o;

import app.ObservableFlag;
import app.ObservableValue;

import io.reactivex.subjects.PublishSubject;

/**
 * A view model's error state, which its error views and error dialog bind: whether the error is
 * shown, its title, the status, code and message of the failed reply, and the clicks on the error view (the screens
 * retry on them, or open the error screen).
 */
public class ErrorState {
    public final ObservableFlag visible = new ObservableFlag();
    public final ObservableValue<String> title = new ObservableValue<>(null);
    public final ObservableValue<String> status = new ObservableValue<>(null);
    public final ObservableValue<String> code = new ObservableValue<>(null);
    public final ObservableValue<String> message = new ObservableValue<>(null);
    public final PublishSubject<Object> clicks = PublishSubject.create();
    /** Emits when an action was refused for want of a connection (code CODE_NO_INTERNET_CONNECTION). */
    public final PublishSubject<Object> noInternetEvents = PublishSubject.create();

    /** A new request starts: any earlier error is hidden. */
    public final void onLoading() {
        show(false);
    }

    /** The request failed without a reply (no connection, bad data): the error is shown. */
    public final void onError() {
        show(true);
    }

    /** The reply was not a success: its status, code and message are kept and the error shown. */
    public final void onFailure(ParallelFilterTry response) {
        set(this.status, response.status);
        set(this.code, response.code);
        set(this.message, response.message);
        show(true);
    }

    private void show(boolean shown) {
        if (this.visible.value != shown) {
            this.visible.value = shown;
            this.visible.notifyChange();
        }
    }

    private static void set(ObservableValue<String> field, String value) {
        if (field.value != value) {
            field.value = value;
            field.notifyChange();
        }
    }
}

package o;

import app.ObservableFlag;

import io.reactivex.subjects.PublishSubject;

/**
 * A view model's loading state, which its progress views bind; loadingSubject carries the flag to
 * the view models' own subscribers.
 */
public class LoadingState {
    public final ObservableFlag loading = new ObservableFlag();
    public final PublishSubject<Boolean> loadingSubject = PublishSubject.create();

    /** Marks loading started; listeners hear of it only on a change. */
    public static void start(LoadingState state) {
        set(state.loading, true);
    }

    /** Marks loading finished; listeners hear of it only on a change. */
    public static void stop(LoadingState state) {
        set(state.loading, false);
    }

    private static void set(ObservableFlag flag, boolean value) {
        if (flag.value != value) {
            flag.value = value;
            flag.notifyChange();
        }
    }
}

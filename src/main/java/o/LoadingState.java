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

    /** Shows the progress; listeners hear of it only on a change. */
    public void show() {
        if (!this.loading.value) {
            set(this.loading, true);
            this.loadingSubject.onNext(true);
        }
    }

    /** Hides the progress; listeners hear of it only on a change. */
    public void hide() {
        if (this.loading.value) {
            set(this.loading, false);
            this.loadingSubject.onNext(false);
        }
    }

    private static void set(ObservableFlag flag, boolean value) {
        if (flag.value != value) {
            flag.value = value;
            flag.notifyChange();
        }
    }
}

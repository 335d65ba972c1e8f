package o;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.ObservableValue;

/**
 * The base of the app's view models: an application-scoped view model that loads its data on
 * load() and drops its subscriptions on onCleared() (its subclasses' retry handlers call the two
 * in turn to load again). Its error and loading states are what the screens' error and progress
 * views bind.
 */
public abstract class BaseViewModel extends AndroidViewModel {
    public final ObservableValue<Object> errorState = new ObservableValue<>(new ErrorState());
    public final ObservableValue<Object> loadingState = new ObservableValue<>(new LoadingState());

    public BaseViewModel(Application application) {
        super(application);
    }

    public abstract void load();

    @Override
    public abstract void onCleared();

    /**
     * Keeps a reply's status, code and message in the error state, where the view model's checks
     * and the error views read them; listeners hear only of values that change.
     */
    public final void handleResponse(ParallelFilterTry response) {
        ErrorState state = (ErrorState) this.errorState.value;
        set(state.status, response.status);
        set(state.code, response.code);
        set(state.message, response.message);
    }

    private static void set(ObservableValue<String> field, String value) {
        if (field.value == null ? value != null : !field.value.equals(value)) {
            field.value = value;
            field.notifyChange();
        }
    }
}

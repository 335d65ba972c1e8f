package o;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * The base of the app's view models: an application-scoped view model that loads its data on
 * load() and drops its subscriptions on onCleared() (its subclasses' retry handlers call the two
 * in turn to load again).
 */
public abstract class BaseViewModel extends AndroidViewModel {

    public BaseViewModel(Application application) {
        super(application);
    }

    public abstract void load();

    @Override
    public abstract void onCleared();
}

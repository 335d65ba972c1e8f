package app;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

/**
 * A data-binding observable that notifies its callbacks on a change (moved here from NodeGroup,
 * where it stood as NodeGroup.ChangeNotifier; ObservableModel is the library's Observable and
 * ChangeCallbackList its PropertyChangeRegistry).
 */
public class ChangeNotifier implements Observable {
    /**
     * Created on the first addCallback. Being transient, it is empty in a deserialized copy
     * and is created again there.
     */
    public transient PropertyChangeRegistry callbacks;

    @Override
    public final void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // The lock covers only checking or creating the list; add, notify and remove run after
        // it is released.
        synchronized (this) {
            if (this.callbacks == null) {
                this.callbacks = new PropertyChangeRegistry();
            }
        }
        this.callbacks.add(callback);
    }

    public final void notifyChange() {
        synchronized (this) {
            // Returns without work when no callback has ever been added.
            if (this.callbacks == null) {
                return;
            }
        }
        // notifyChange passes 0 where notifyPropertyChanged passes the caller's id.
        this.callbacks.notifyCallbacks(this, 0, null);
    }

    public final void notifyPropertyChanged(int i) {
        synchronized (this) {
            if (this.callbacks == null) {
                return;
            }
        }
        this.callbacks.notifyCallbacks(this, i, null);
    }

    @Override
    public final void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (this.callbacks == null) {
                return;
            }
        }
        this.callbacks.remove(callback);
    }
}

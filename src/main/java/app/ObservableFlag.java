package app;

/**
 * An observable boolean for data binding: bindings read {@link #value} and register for its
 * changes; writers store a new value and notify the callbacks with field id 0.
 */
public class ObservableFlag extends ChangeNotifier {
    public boolean value;

    /** Stores the value and notifies only when it changes. */
    public final void set(boolean value) {
        if (this.value != value) {
            this.value = value;
            notifyChange();
        }
    }

    public ObservableFlag() {
    }

    public ObservableFlag(boolean value) {
        this.value = value;
    }
}

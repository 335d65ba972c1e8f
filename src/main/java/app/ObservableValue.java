package app;

/**
 * An observable field for data binding: bindings read {@link #value} and register for its
 * changes; writers store a new value and notify the callbacks with field id 0.
 */
public class ObservableValue<T> extends ChangeNotifier {
    public T value;

    public ObservableValue(T value) {
        this.value = value;
    }

    /** Stores the value and notifies only when it changes. */
    public final void set(T value) {
        if (this.value != value) {
            this.value = value;
            notifyChange();
        }
    }
}

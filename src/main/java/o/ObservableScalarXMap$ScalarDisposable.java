/*
 * Holds one claim row for the history list: three flags fixed at construction, a mutable selected
 * mark, text fields that default to "-", and values keyed by number.
 */
package o;

import java.util.HashMap;

public final class ObservableScalarXMap$ScalarDisposable {
    public final boolean isRequired;
    public final boolean isEnabled;
    public final boolean isVisible;
    public boolean selected = false;
    public String name = "-";
    public String status = "-";
    public String description = "-";
    public HashMap<Integer, String> values;

    /**
     * Boolean arguments are unboxed, so passing null throws NullPointerException.
     */
    public ObservableScalarXMap$ScalarDisposable(Boolean isRequired, Boolean isEnabled, Boolean isVisible) {
        this.isRequired = isRequired;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        values = new HashMap<>();
    }
}

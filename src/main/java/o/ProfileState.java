package o;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * The side menu profile's error state: whether the last load failed, the reply's code and the
 * message shown.
 */
public final class ProfileState {
    public final ObservableBoolean hasError = new ObservableBoolean(false);
    public final ObservableField<String> code = new ObservableField<>("");
    public final ObservableField<String> message = new ObservableField<>("");
}

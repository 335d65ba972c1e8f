package app;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/** Wraps a value for a binder call; a null value is wrapped too. */
final class WrapperUtil {
    private WrapperUtil() {
    }

    static IObjectWrapper wrap(Object value) {
        return ObjectWrapper.wrap(value);
    }
}

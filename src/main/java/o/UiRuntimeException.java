/*
 * Unchecked Android runtime exception carrying only a message.
 */
package o;

import android.util.AndroidRuntimeException;

public final class UiRuntimeException extends AndroidRuntimeException {
    public UiRuntimeException(String message) {
        super(message);
    }
}

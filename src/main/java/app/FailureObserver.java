package app;

import android.util.Log;

/**
 * Hands each failure to the shared error handler with the context given at construction.
 */
public final class FailureObserver implements FailureListener {
    private ErrorContext access;

    public FailureObserver(ErrorContext errorContext) {
        this.access = errorContext;
    }

    @Override
    public final void onFailure(Throwable th) {
        // The handler runs first; the debug line after it logs a fixed message, not the throwable.
        ErrorHandler.INSTANCE.handle(this.access, th);
        Log.d(">>> onFailure", "isNehrOptOut");
    }
}

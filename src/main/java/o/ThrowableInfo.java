/*
 * Copies a Throwable into plain public fields: message, class name, stack trace passed through a
 * trimmer, and the cause chain, converted recursively. It also declares a Callback interface for
 * start, item, complete and error events.
 */
package o;

public final class ThrowableInfo {

    public interface Callback {
        void onStart();

        void onItem(DataItem data);

        void onComplete();

        void onError();
    }

    public String message;
    public String className;
    public StackTraceElement[] stackTrace;
    public ThrowableInfo cause;

    public ThrowableInfo() {
    }

    public ThrowableInfo(Throwable throwable, StackTraceTrimmer trimmer) {
        message = throwable.getLocalizedMessage();
        className = throwable.getClass().getName();
        stackTrace = trimmer.trim(throwable.getStackTrace());
        Throwable tCause = throwable.getCause();
        // Each cause gets its own ThrowableInfo with the same trimmer, so the chain ends in a null
        // cause.
        cause = tCause != null ? new ThrowableInfo(tCause, trimmer) : null;
    }
}

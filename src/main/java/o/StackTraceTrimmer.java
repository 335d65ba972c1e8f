package o;

/**
 * A way of shortening a stack trace; the result may be the given array when it is short enough.
 */
public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}

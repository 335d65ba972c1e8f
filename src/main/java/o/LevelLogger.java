/*
 * Binds one level and two flags to a LogEmitter, so callers supply only a message and up to three
 * arguments. Each variant forwards to emit with the same level and flags, filling unused argument
 * slots with null.
 */
package o;

public final class LevelLogger {
    private final LogEmitter sink;
    private final int level;
    private final boolean enabled;
    private final boolean verbose;

    LevelLogger(LogEmitter sink, int level, boolean enabled, boolean verbose) {
        this.sink = sink;
        this.level = level;
        this.enabled = enabled;
        this.verbose = verbose;
    }

    public final void log(String message) {
        this.sink.emit(this.level, this.enabled, this.verbose, message, null, null, null);
    }

    public final void log(String message, Object arg1) {
        this.sink.emit(this.level, this.enabled, this.verbose, message, arg1, null, null);
    }

    /**
     * Forwards two arguments exactly as the other overloads do, leaving the third slot null.
     */
    public final void logArgs(String message, Object arg1, Object arg2) {
        this.sink.emit(this.level, this.enabled, this.verbose, message, arg1, arg2, null);
    }

    public final void log(String message, Object arg1, Object arg2, Object arg3) {
        this.sink.emit(this.level, this.enabled, this.verbose, message, arg1, arg2, arg3);
    }
}

package o;

/**
 * The log sink a LevelLogger writes to: each entry carries its level, the enabled and verbose
 * flags, the message and up to three arguments (null where absent).
 */
public interface LogEmitter {
    void emit(int level, boolean enabled, boolean verbose, String message, Object arg1, Object arg2, Object arg3);
}

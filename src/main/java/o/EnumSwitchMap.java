/*
 * Builds a static table, filled once at class initialization, that turns the 1-based operation
 * numbers given to dynamicMethod into fixed switch cases 1 through 7.
 */
package o;

// Maps each message operation to its case in the dynamic method switches
final class EnumSwitchMap {
    static final int[] ORDINAL_MAP = new int[LiteMessage.Operation.values().length];
    static {
        // Each entry has its own try, so a NoSuchFieldError for one constant leaves only that slot
        // at 0, and a 0 slot falls to the switch's default branch, which throws
        // UnsupportedOperationException.
        try {
            ORDINAL_MAP[LiteMessage.Operation.NEW_MUTABLE_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[LiteMessage.Operation.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ORDINAL_MAP[LiteMessage.Operation.BUILD_MESSAGE_INFO - 1] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ORDINAL_MAP[LiteMessage.Operation.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ORDINAL_MAP[LiteMessage.Operation.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ORDINAL_MAP[LiteMessage.Operation.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ORDINAL_MAP[LiteMessage.Operation.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}

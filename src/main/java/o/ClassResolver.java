package o;

/**
 * Stand-in for the app's hidden class-loading helper. The original resolves a class from encoded
 * arguments (a hidden string table); this build does not decode hidden strings, so resolve
 * always refuses. The exception reaches its callers (DirectoryDatabaseHelper.copyDatabase,
 * ContentHandler) like any other failure of their reflective call.
 */
public final class ClassResolver {
    private ClassResolver() {
    }

    public static Object resolve(char c, int offset, int length) {
        throw new UnsupportedOperationException("hidden classes are not resolved in this build");
    }
}

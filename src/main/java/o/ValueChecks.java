package o;

/** NullChecks under another name its callers use. */
public final class ValueChecks extends NullChecks {
    private ValueChecks() {
    }

    // Names the first commit's callers use; each delegates.
    public static void checkParameterNotNull(Object value, String paramName) {
        NullChecks.checkNotNullParameter(value, paramName);
    }
}

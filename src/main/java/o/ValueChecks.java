package o;

/** NullChecks under another name its callers use. */
public final class ValueChecks extends NullChecks {
    private ValueChecks() {
    }
}

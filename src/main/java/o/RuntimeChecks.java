package o;

/** NullChecks under another name its callers use. */
public final class RuntimeChecks extends NullChecks {
    private RuntimeChecks() {
    }
}

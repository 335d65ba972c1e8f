package o;

/** NullChecks under another name its callers use. */
public final class ObjectChecks extends NullChecks {
    private ObjectChecks() {
    }
}

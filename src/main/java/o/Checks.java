package o;

/** NullChecks under another name its callers use. */
public final class Checks extends NullChecks {
    private Checks() {
    }
}

package o;

/** NullChecks under another name its callers use. */
public final class ParameterChecks extends NullChecks {
    private ParameterChecks() {
    }
}

package o;

/** NullChecks under another name its callers use. */
public final class ParamChecks extends NullChecks {
    private ParamChecks() {
    }
}

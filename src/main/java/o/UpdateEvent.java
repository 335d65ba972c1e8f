package o;

/**
 * The version check's result: the version codes UpdateConsumer compares with the installed one.
 */
public final class UpdateEvent extends ValueObject {
    public VersionInfo versionInfo;
}

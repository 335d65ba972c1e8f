package o;

/**
 * The latest published version code and the lowest one still supported.
 */
public final class VersionInfo {
    public int latestVersionCode;
    public int minVersionCode;
}

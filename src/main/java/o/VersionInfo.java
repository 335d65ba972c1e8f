package o;

/**
 * The latest published version code, the lowest one still supported, and the address the
 * update prompt opens (read).
 */
public final class VersionInfo {
    public int latestVersionCode;
    public int minVersionCode;
    public String read;
}

package o;

/**
 * Holds the platform support in use; RandomSource reads it so it is set up first.
 */
public final class PlatformSupportHolder {
    public static final PlatformSupport current = new PlatformSupport();

    private PlatformSupportHolder() {
    }
}

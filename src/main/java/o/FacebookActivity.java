/*
 * Checks once, at class load, whether libcore.io.Memory and Robolectric can be loaded, so callers
 * can decide whether the Memory class may be used.
 */
package o;

public final class FacebookActivity  {

    private static final Class<?> memoryClass = loadClass("libcore.io.Memory");
    private static final boolean robolectricPresent =
            loadClass("org.robolectric.Robolectric") != null;

    // True when libcore.io.Memory is present and Robolectric is not.
    public static boolean isMemoryClassAvailable() {
        return memoryClass != null && !robolectricPresent;
    }

    static Class<?> getMemoryClass() {
        return memoryClass;
    }

    /**
     * Any Throwable, including linkage errors, becomes null, so a missing class never fails class
     * initialization.
     */
    private static <T> Class<T> loadClass(String className) {
        try {
            return (Class<T>) Class.forName(className);
        } catch (Throwable e) {
            return null;
        }
    }
}

package o;

/**
 * What the platform supplies to the runtime helpers: here the default random source, one Random
 * per thread.
 */
public class PlatformSupport {
    public static RandomSource defaultRandomSource() {
        return new ThreadLocalRandomSource();
    }
}

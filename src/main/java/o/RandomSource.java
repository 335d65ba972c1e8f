/*
 * Base for random-int sources: subclasses supply nextBits, and nextInt defaults to taking 32 bits
 * from it. The default source is fetched from PlatformSupport once, during class initialisation.
 * INSTANCE forwards every call to that default.
 */
package o;

public abstract class RandomSource {
    public static final DelegatingSource INSTANCE = new DelegatingSource((byte) 0);
    private static final RandomSource DEFAULT_SOURCE;

    static {
        // Reading the field makes the platform support class initialize first.
        PlatformSupport platform = PlatformSupportHolder.current;
        DEFAULT_SOURCE = PlatformSupport.defaultRandomSource();
    }

    public abstract int nextBits(int i);

    public static final RandomSource getDefault() {
        return DEFAULT_SOURCE;
    }

    public int nextInt() {
        return nextBits(32);
    }

    public static final class DelegatingSource extends RandomSource {
        private DelegatingSource() {
        }

        public DelegatingSource(byte b) {
            this();
        }

        @Override
        public final int nextBits(int i) {
            return RandomSource.getDefault().nextBits(i);
        }

        /**
         * Overridden so that the default source's own nextInt is used rather than nextBits(32).
         */
        @Override
        public final int nextInt() {
            return RandomSource.getDefault().nextInt();
        }
    }
}

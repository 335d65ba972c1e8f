/*
 * Closed integer range with step 1, built on Kotlin's IntProgression. It keeps its own copies of
 * the bounds and uses them for equality, hashing, text and the emptiness test. A range is empty
 * whenever first exceeds last.
 */
package o;

public final class IntInterval extends kotlin.ranges.IntProgression {
    // The bounds as fields; IntProgression keeps its own private and exposes getFirst()/getLast().
    private final int first;
    private final int last;

    public static final Companion MARKER = new Companion((byte) 0);
    /**
     * Shared empty range 1..0, handed out by empty() so that no new empty instances are created.
     */
    private static final IntInterval EMPTY = new IntInterval(1, 0);

    public IntInterval(int first, int last) {
        super(first, last, 1);
        this.first = first;
        this.last = last;
    }

    public static final IntInterval empty() {
        return EMPTY;
    }

    // Two empty intervals are equal whatever their bounds.
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof IntInterval) && (((first > last ? 1 : (first == last ? 0 : -1)) > 0 && (((IntInterval) obj).first > ((IntInterval) obj).last ? 1 : (((IntInterval) obj).first == ((IntInterval) obj).last ? 0 : -1)) > 0) || (first == ((IntInterval) obj).first && last == ((IntInterval) obj).last))) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        // For example, bounds 3 and 7 print as 3..7.
        return first + ".." + last;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1 to stay consistent with equals; otherwise 3..7 hashes to
        // 3*31+7 = 100.
        return (first > last ? -1 : (first * 31) + last);
    }

    @Override
    public final boolean isEmpty() {
        return first > last;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}

package o;

/**
 * One keyed entry of a {@link Registry}: the registry adds and removes entries and finds them by
 * their key (EntryKeyToString maps an entry to its key's text).
 */
public class Entry {
    public final Key key;

    public Entry(Key key) {
        this.key = key;
    }

    /** What an entry is found by: two keys of the same name are the same key. */
    public static final class Key {
        private final String name;

        public Key(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Key && java.util.Objects.equals(this.name, ((Key) other).name);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(this.name);
        }

        @Override
        public String toString() {
            return this.name;
        }
    }
}

/*
 * Abstract base with two nested, field-free subclasses, ReadSegment and WriteSegment, each built
 * through the byte constructor, which ignores its argument.
 */
package o;

public abstract class PathSegment {
    private PathSegment() {
    }

    public PathSegment(byte b) {
        this();
    }

    public static final class ReadSegment extends PathSegment {
        public ReadSegment() {
            super((byte) 0);
        }
    }

    public static final class WriteSegment extends PathSegment {
        public WriteSegment() {
            super((byte) 0);
        }
    }
}

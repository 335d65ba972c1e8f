/*
 * Base class offering a lazily cached hash code, toString through Constants.format, cloning
 * through an overridable cloneInstance, and a writeTo that writes nothing unless a subclass
 * overrides it.
 */
package o;

import java.io.IOException;

public abstract class CrossPromotionHelper {
    /**
     * -1 means not yet computed; a negative computed value keeps the cache looking empty, so it is
     * recomputed on every call.
     */
    protected volatile int cachedHashCode = -1;

    // Computed lazily on first access and cached afterwards.
    public final int getHashCode() {
        if (this.cachedHashCode < 0) {
            updateHashCode();
        }
        return this.cachedHashCode;
    }

    public final int updateHashCode() {
        // Always recomputes and overwrites the cache, so calling it refreshes the value after the
        // object changes.
        int computeHashCode = computeHashCode();
        this.cachedHashCode = computeHashCode;
        return computeHashCode;
    }

    @Override
    public String toString() {
        return Constants.format(this);
    }

    public CrossPromotionHelper cloneInstance() throws CloneNotSupportedException {
        // Object.clone throws CloneNotSupportedException unless the runtime class implements
        // Cloneable.
        return (CrossPromotionHelper) super.clone();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneInstance();
    }

    protected int computeHashCode() {
        return 0;
    }

    public void writeTo(CodedWriter codedWriter) throws IOException {
    }
}

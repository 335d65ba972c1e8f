/*
 * Weak reference to a throwable whose equality and hash follow object identity, so it can serve as
 * a hash key. The identity hash is captured at construction, so hashCode stays the same after the
 * referent is collected. equals requires the same class, the same stored hash and the same
 * referent from get(). A null referent throws NullPointerException.
 */
package o;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

final class IdentityWeakReference extends WeakReference<Throwable> {
    private final int hash;

    public IdentityWeakReference(Throwable th, ReferenceQueue<Throwable> referenceQueue) {
        super(th, referenceQueue);
        if (th != null) {
            this.hash = System.identityHashCode(th);
            return;
        }
        throw new NullPointerException("The referent cannot be null");
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        IdentityWeakReference identityWeakReference = (IdentityWeakReference) obj;
        return this.hash == identityWeakReference.hash && get() == identityWeakReference.get();
    }
}

/*
 * Keeps one list per throwable, keyed by IdentityWeakReference wrappers, as a store for suppressed
 * exceptions. getSuppressed first purges entries whose references were enqueued after collection,
 * then returns the existing list or installs a new one.
 */
package o;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

final class ThrowableCache {
    private final ReferenceQueue<Throwable> queue;
    private final ConcurrentHashMap<IdentityWeakReference, List<Throwable>> cache;

    ThrowableCache() {
        this.cache = new ConcurrentHashMap<IdentityWeakReference, List<Throwable>>(16, 0.75f, 10);
        this.queue = new ReferenceQueue<Throwable>();
    }

    public final List<Throwable> getSuppressed(final Throwable obj, final boolean flag) {
        // Drop entries whose throwables have been collected.
        for (Reference<? extends Throwable> reference = this.queue.poll(); reference != null; reference = this.queue.poll()) {
            this.cache.remove(reference);
        }
        // The lookup key gets no queue, so only stored keys are ever enqueued for purging.
        final IdentityWeakReference throwableKey = new IdentityWeakReference(obj, null);
        final List<Throwable> existing = this.cache.get(throwableKey);
        if (existing != null) {
            return existing;
        }
        final Vector<Throwable> vector = new Vector<Throwable>(2);
        // putIfAbsent settles a race: if another thread stored a list first, that list is returned
        // and the new Vector is dropped.
        final List<Throwable> list = this.cache.putIfAbsent(new IdentityWeakReference(obj, this.queue), vector);
        if (list == null) {
            return vector;
        }
        return list;
    }
}

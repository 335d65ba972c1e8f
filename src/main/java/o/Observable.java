package o;

/**
 * Takes an id to act on later: o.DeferredIdRunnable captures one and runs read(id) as a Runnable. (The
 * obfuscated name; Rx's io.reactivex.Observable is imported by name where it is meant.)
 */
interface Observable {
    void read(long id);
}

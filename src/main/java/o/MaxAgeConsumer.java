/*
 * An RxJava consumer that takes a Chain and passes it to PmlChangedResponseHandler. It also passes
 * MinFresh and NoStore objects built from the same CacheSettings, plus the shared OnlyIfCached
 * instance.
 */
package o;

public final class MaxAgeConsumer implements io.reactivex.functions.Consumer {
    private CacheSettings settings;

    @Override
    public final void accept(Object obj) {
        CacheSettings settings2 = this.settings;
        // Throws ClassCastException if the emitted item is not a Chain.
        PmlChangedResponseHandler.INSTANCE.apply((Chain) obj, new MinFresh(settings2), new NoStore(settings2), OnlyIfCached.INSTANCE);
    }

    public MaxAgeConsumer(CacheSettings cacheSettings) {
        this.settings = cacheSettings;
    }
}

/*
 * Stateless consumer, shared through INSTANCE, that ignores its item and calls
 * BaseFragment.refresh for each one.
 */
package o;

import io.reactivex.functions.Consumer;

public final class RefreshConsumer implements Consumer<Object> {
    public static final RefreshConsumer INSTANCE = new RefreshConsumer();

    @Override
    public final void accept(Object obj) throws Exception {
        BaseFragment.refresh();
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private RefreshConsumer() {
    }
}

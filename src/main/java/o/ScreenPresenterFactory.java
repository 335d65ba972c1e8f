package o;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class ScreenPresenterFactory implements PresenterFactory<ScreenPresenter> {
    public static final class Holder {
        public static final ScreenPresenterFactory INSTANCE = new ScreenPresenterFactory();
        /**
         * A WeakHashMap backs this set, so a binding drops out once nothing else references it.
         * The set never keeps a binding alive.
         */
        private final Set<WeakBinding<?>> bindings = Collections.newSetFromMap(new WeakHashMap());

        // Detaches every tracked binding from its target and forgets it.
        public final void releaseAll() {
            Iterator<WeakBinding<?>> it = this.bindings.iterator();
            while (it.hasNext()) {
                it.next().target = null;
            }
            this.bindings.clear();
        }
    }

    @Override
    public final Object createPresenter() {
        // Every call builds a new presenter; none is cached or shared.
        return new ScreenPresenters.Default();
    }
}

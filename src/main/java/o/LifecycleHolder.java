/*
 * Owns a lazily built registry and a helper that are always created together, so a non-null
 * registry means both exist; initialize() or I_() creates them on first use.
 */
package o;

import android.os.Bundle;

public final class LifecycleHolder implements AudioAttributesImplBaseParcelizer {
    setDrawerElevation registry = null;
    setMaxCardElevation helper = null;

    public final void initialize() {
        if (this.registry == null) {
            this.registry = new setDrawerElevation(this);
            this.helper = new setMaxCardElevation(this);
        }
    }

    public final boolean isInitialized() {
        return this.registry != null;
    }

    @Override
    public final onEdgeTouched I_() {
        if (this.registry == null) {
            this.registry = new setDrawerElevation(this);
            this.helper = new setMaxCardElevation(this);
        }
        return this.registry;
    }

    /**
     * Dereferences registry without a check, so initialize() or I_() must run first or this throws
     * NullPointerException; the string call runs before the event's target state is passed.
     */
    public final void handleLifecycleEvent(onEdgeTouched.read event) {
        setDrawerElevation lifecycleRegistry = this.registry;
        lifecycleRegistry.write("handleLifecycleEvent");
        lifecycleRegistry.write(event.getTargetState());
    }

    @Override
    public final WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$$inlined$suspendCancellableCoroutine$lambda$1 J_() {
        return this.helper.RemoteActionCompatParcelizer;
    }

    /**
     * Same precondition as handleLifecycleEvent: helper stays null until initialize() or I_() has
     * run.
     */
    public final void restoreState(Bundle bundle) {
        this.helper.IconCompatParcelizer(bundle);
    }
}

/*
 * Maps lifecycle changes of an owner onto the stopper of the EventContext it holds. On DESTROYED
 * it detaches the context's observer and calls stopper.write(). Below the context's state it sets
 * the stopper's write flag, and otherwise it calls stopper.read().
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class EventContextObserver implements StateChangeObserver
{
    /**
     * Must be set before the first callback, because every branch dereferences it.
     */
    EventContext context;
    
    @Override
    public final void onStateChanged(final ComponentLifecycleOwner source, final ComponentLifecycle.Event event) {
        NullChecks.write(source, "source");
        // Only the owner's current state decides the branch. The event itself is not consulted.
        NullChecks.write(event, "<anonymous parameter 1>");
        final ComponentLifecycle lifecycle = source.getLifecycle();
        NullChecks.checkNotNullExpression(lifecycle, "source.lifecycle");
        if (lifecycle.getCurrentState() == ComponentLifecycle.State.DESTROYED) {
            this.context.lifecycle.removeObserver((StateObserver)this.context.observer);
            this.context.stopper.write();
            return;
        }
        final ComponentLifecycle lifecycle2 = source.getLifecycle();
        NullChecks.checkNotNullExpression(lifecycle2, "source.lifecycle");
        // below the required state: pause instead of stopping
        if (lifecycle2.getCurrentState().compareTo(this.context.state) < 0) {
            this.context.stopper.write = true;
            return;
        }
        this.context.stopper.read();
    }
}

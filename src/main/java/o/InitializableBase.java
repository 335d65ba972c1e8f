/*
 * Tracks a hosted component's one-time setup: init runs the subclass hook, then sets the flag that
 * checkInitialized tests.
 */
package o;

public abstract class InitializableBase extends HostedComponent {

    private boolean initialized;

    public InitializableBase(ComponentHost task) {
        super(task);
    }

    public final boolean isInitialized() {
        return initialized;
    }

    protected final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void init() {
        // The flag is set only after the hook returns, so a hook that throws leaves the component
        // uninitialized.
        onInitialize();
        initialized = true;
    }

    protected abstract void onInitialize();

}

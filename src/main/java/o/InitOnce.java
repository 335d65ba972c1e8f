/*
 * Enforces one-time initialization: construction registers the instance with InitRegistry,
 * initialize() runs the subclass hook then notifies the registry, and checkInitialized() guards
 * later use.
 */
package o;

abstract class InitOnce extends ManagedComponent {
    private boolean initialized;

    InitOnce(TaskRunner daoRunner) {
        super(daoRunner);
        InitRegistry.register(this);
    }

    final boolean isInitialized() {
        return initialized;
    }

    protected final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        InitRegistry.onInitialized();
        // The flag is set last, so if the hook or registry call throws, initialize() can be called
        // again.
        initialized = true;
    }

    protected abstract boolean onInitialize();
}

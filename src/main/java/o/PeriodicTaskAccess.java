/*
 * Exposes the components held by a ServiceRegistry through plain getters and passes the registry's
 * owner up to ServiceComponent. Each getter asks the registry again on every call, so nothing is
 * cached here.
 */
package o;

class PeriodicTaskAccess extends ServiceComponent {
    /**
     * It is protected so that subclasses can reach the registry directly.
     */
    protected final ServiceRegistry wrapped;

    PeriodicTaskAccess(ServiceRegistry registry) {
        super(registry.getOwner());
        Validation.instance.checkNotNull(registry);
        this.wrapped = registry;
    }

    public BackpressureComponent getOnBackpressure() {
        return this.wrapped.backpressureComponent();
    }

    public WriterComponent getWriter() {
        return this.wrapped.writerComponent();
    }

    public DisposeComponent getOnDispose() {
        return this.wrapped.disposeComponent();
    }

    public PeriodicTaskComponent getPeriodicTask() {
        return this.wrapped.periodicTaskComponent();
    }

    public ErrorComponent getOnError() {
        return this.wrapped.errorComponent();
    }
}

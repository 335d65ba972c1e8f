package o;

public final class DispatchTask implements Task {
    private final CallbackHost host;

    public DispatchTask(CallbackHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        // The guard runs before dispatching. The host is passed as both of the first two
        // arguments, with no third value.
        StateGuard.ensure();
        AuthRunnerProvider.getAuthRunner().launchFragment(this.host, this.host, null);
    }
}

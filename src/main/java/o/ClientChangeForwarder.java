package o;

/**
 * Passes each change on as message code 1 with the boxed flag, so it is handled through the
 * manager's handler.
 */
final class ClientChangeForwarder implements SqlParser.Listener {
    private final ClientManager manager;

    ClientChangeForwarder(ClientManager manager) {
        this.manager = manager;
    }

    @Override // app.SqlParser.Listener
    public final void onChanged(boolean z) {
        this.manager.handler.sendMessage(this.manager.handler.obtainMessage(1, Boolean.valueOf(z)));
    }
}

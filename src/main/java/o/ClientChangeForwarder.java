/*
 * Relays each background-state change from BackgroundDetector to the manager's handler as message
 * 1 with the boxed flag, so it is handled on that thread.
 */
package o;

final class ClientChangeForwarder implements com.google.android.gms.common.api.internal.BackgroundDetector.BackgroundStateChangeListener {
    private final ClientManager manager;

    ClientChangeForwarder(ClientManager manager) {
        this.manager = manager;
    }

    @Override // BackgroundDetector.BackgroundStateChangeListener
    public final void onBackgroundStateChanged(boolean z) {
        this.manager.handler.sendMessage(this.manager.handler.obtainMessage(1, Boolean.valueOf(z)));
    }
}

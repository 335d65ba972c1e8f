package app;

/**
 * The binding's drawer callback: passes each drawer state change on to its listener (the binding).
 */
public final class DrawerBindingListener implements NotificationDrawerState.Listener {
    private final Listener listener;

    public DrawerBindingListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onDrawerStateChanged(int state) {
        listener.onDrawerStateChanged(state);
    }

    public interface Listener {
        void onDrawerStateChanged(int state);
    }
}

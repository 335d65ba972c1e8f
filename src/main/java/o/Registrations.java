package o;

/**
 * Registrations a callback holds (SwitchableCallback.listeners); each is released on its own.
 */
public final class Registrations {
    private Registrations() {
    }

    /** One registration; release() ends it. */
    public interface Handle {
        void release();
    }
}

package o;

/**
 * Holds the Listener type that view callbacks implement.
 */
interface ViewCallbacks {

    interface Listener {
    }
}

package o;

/**
 * Base of the screens' contracts; its Listener is the type their listener contracts extend.
 */
public interface BaseContract {

    interface Listener {
    }
}

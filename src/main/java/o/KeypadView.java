package o;

/**
 * A keypad that receives its keys' presses (KeypadClickListener sends key code -3 with the key's
 * bound action).
 */
public interface KeypadView {
    void onKeyPressed(int keyCode, KeyAction action);

    /** The action a key of the pad is bound to. */
    interface KeyAction {
    }
}

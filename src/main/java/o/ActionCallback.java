package o;

/**
 * A step run when the user acts on a prompt (UnsubscribeAction: the sign-in that reloads the
 * list).
 */
public interface ActionCallback {
    void onAction();
}

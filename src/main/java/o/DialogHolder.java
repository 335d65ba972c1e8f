package o;

/**
 * A dialog shown by a HostActivity, holding the screen it belongs to as this$0, as its cancel
 * listener (DialogCancelListener) reads it.
 */
public final class DialogHolder {
    public final HostActivity this$0;

    public DialogHolder(HostActivity host) {
        this.this$0 = host;
    }
}

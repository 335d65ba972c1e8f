/*
 * Routes its stored SubsidyType to one of the two Callback hooks when dispatch is called.
 */
package o;

public final class SelectionHandler implements SelectionCallbacks {
    private final SelectionCallbacks.Callback callback;
    private final SubsidyType type;

    public SelectionHandler(SubsidyType subsidyType, SelectionCallbacks.Callback callback) {
        this.type = subsidyType;
        this.callback = callback;
    }

    public final void dispatch() {
        // With a null callback, dispatch does nothing.
        if (this.callback != null) {
            // Only CHRONIC calls onChronic, and every other constant ends in onOther. The type
            // must not be null, because switching on a null enum throws NullPointerException.
            switch (this.type) {
                case CHRONIC:
                    this.callback.onChronic();
                    break;
                case DENTAL:
                    this.callback.onOther();
                    return;
                default:
                    this.callback.onOther();
                    return;
            }
        }
    }
}

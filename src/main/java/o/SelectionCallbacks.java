/*
 * Declares a nested Callback with two hooks, onChronic and onOther.
 */
package o;

public interface SelectionCallbacks {

    public interface Callback {
        void onChronic();

        void onOther();
    }
}

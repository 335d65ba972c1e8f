/*
 * Hook run when ServiceStateReceiver sees a broadcast naming the Play services package.
 */
package o;

public abstract class ReceiverCallback {
    public abstract void onServiceChanged();
}

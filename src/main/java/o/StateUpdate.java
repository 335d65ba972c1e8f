/*
 * Defers one StateHolder update: the holder and flag are fixed at construction and applied when
 * run executes.
 */
package o;

public final class StateUpdate implements Runnable
{
    private StateHolder holder;
    private boolean flag;

    private StateUpdate() {
    }

    public StateUpdate(final StateHolder holder, final boolean value) {
        this.holder = holder;
        this.flag = value;
    }

    @Override
    public final void run() {
        StateHolder.update(this.holder, this.flag);
    }
}

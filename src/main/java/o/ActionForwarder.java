/*
 * Action with code 5 that ignores its context and, when performed, calls refresh on the
 * coordinator's target.
 */
package o;

final class ActionForwarder implements Coordinator.Action {
    private final Coordinator data;

    ActionForwarder(Coordinator coordinator) {
        this.data = coordinator;
    }

    @Override
    public final void perform(ActionContext context) {
        this.data.target.refresh();
    }

    @Override
    public final int code() {
        return 5;
    }
}

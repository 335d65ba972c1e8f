/*
 * Listener registry for change callbacks. Its notifier casts each registered callback and the
 * sender, then calls onChanged with the int argument and ignores the last argument.
 */
package o;

public final class ScrollRangeAction extends ListenerRegistry<ChangeObservable.Callback, ChangeObservable, Void> {
    private static final ListenerRegistry.Notifier<ChangeObservable.Callback, ChangeObservable, Void> ACTION = new ListenerRegistry.Notifier() {
        @Override
        public final void dispatch(Object obj, Object obj2, int i, Object obj3) {
            ((ChangeObservable.Callback) obj).onChanged((ChangeObservable) obj2, i);
        }
    };

    public ScrollRangeAction() {
        super(ACTION);
    }
}

package o;

/**
 * Something whose changes are announced to its callbacks with a change code (ScrollRangeAction
 * notifies them).
 */
public interface ChangeObservable {
    abstract class Callback {
        public abstract void onChanged(ChangeObservable sender, int code);
    }
}

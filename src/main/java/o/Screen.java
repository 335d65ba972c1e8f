package o;

/** A screen told when one of its actions is invoked (ResultSupplier calls it). */
public interface Screen {
    void onActionInvoked();
}

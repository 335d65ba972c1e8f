package o;

/**
 * Implemented by views that take a BiConsumerSingleObserver as their shape appearance model.
 */
public interface BasicQueueDisposable {
    void setShapeAppearanceModel(BiConsumerSingleObserver biConsumerSingleObserver);
}

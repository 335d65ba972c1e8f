package o;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Implemented by views that take a ShapeAppearanceModel as their shape appearance model.
 */
public interface BasicQueueDisposable {
    void setShapeAppearanceModel(ShapeAppearanceModel biConsumerSingleObserver);
}

package o;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Implemented by views that take a ShapeAppearanceModel as their shape appearance model.
 */
public interface ShapeableView {
    void setShapeAppearanceModel(ShapeAppearanceModel biConsumerSingleObserver);
}

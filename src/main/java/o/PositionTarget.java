package o;

/**
 * What a drag gesture moves: GestureHandler sets its x and y.
 */
public interface PositionTarget {
    void setPosition(float x, float y);
}

/*
 * Sets the target's position to the first drag value and zero, ignoring the other arguments.
 */
package o;

public class GestureHandler {
    public void onDrag(float f, float f2, float f3, PositionTarget target) {
        target.setPosition(f, 0.0f);
    }
}

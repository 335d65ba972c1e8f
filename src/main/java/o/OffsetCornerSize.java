/*
 * Corner size that adds a fixed offset to another CornerSize's result and never goes below zero.
 */
package o;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {

  private final CornerSize wrapped;
  private final float offset;

  /**
   * Flattening keeps a single wrapper: an offset of 2 around an offset of 3 around a base becomes
   * one offset of 5 around the base.
   */
  public OffsetCornerSize(float offset, CornerSize wrapped) {
    // Unwrap nested OffsetCornerSize instances and merge their offsets into this one.
    while (wrapped instanceof OffsetCornerSize) {
      offset += ((OffsetCornerSize) wrapped).offset;
      wrapped = ((OffsetCornerSize) wrapped).wrapped;
    }
    this.wrapped = wrapped;
    this.offset = offset;
  }

  @Override
  public float getCornerSize(RectF bounds) {
    // Example: a base of 4 with an offset of -6 gives max(0, -2), which is 0.
    return Math.max(0, wrapped.getCornerSize(bounds) + offset);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof OffsetCornerSize)) {
      return false;
    }

    OffsetCornerSize that = (OffsetCornerSize) o;

    // Because the constructor flattens chains, nested offsets with the same total around the same
    // base compare equal here.
    return wrapped.equals(that.wrapped) && offset == that.offset;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {wrapped, offset});
  }
}

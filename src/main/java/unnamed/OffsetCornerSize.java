/*
 * Corner size that adds a fixed offset to another CornerSizeBase's result and clamps at zero.
 * Nested offsets collapse into one, so equality compares the innermost delegate and the summed
 * offset.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/** An implementation of {@link CornerSizeBase} that applies an offset to another CornerSizeBase. */
public final class OffsetCornerSize implements CornerSizeBase {

  public final CornerSizeBase delegate;
  public final float offset;

  public OffsetCornerSize(float offset, CornerSizeBase other) {
    // Flatten nested OffsetCornerSize instances into a single offset.
    while (other instanceof OffsetCornerSize) {
      offset += ((OffsetCornerSize) other).offset;
      other = ((OffsetCornerSize) other).delegate;
    }
    this.delegate = other;
    this.offset = offset;
  }

  @Override
  public float getCornerSize(RectF bounds) {
    // Clamped at zero: a delegate size of 4 with an offset of -6 gives 0 rather than -2.
    return Math.max(0.0F, delegate.getCornerSize(bounds) + offset);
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

    return delegate.equals(that.delegate) && offset == that.offset;
  }

  @Override
  public int hashCode() {
    // Hashes the same two values that equals compares.
    return Arrays.hashCode(new Object[] {delegate, offset});
  }
}

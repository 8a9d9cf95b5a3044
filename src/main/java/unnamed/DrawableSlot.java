/*
 * Holds a SlotCallback and gives subclasses drawable attach and detach hooks that do nothing by
 * default.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableSlot {
  public SlotCallback post;

  public void onDrawableAttached(Drawable d) {}

  public void onDrawableDetached(Drawable d) {}
}

/*
 * Data binding whose state is one dirty-flag word guarded by the instance lock. invalidateAll sets
 * the word and then requests a rebind, hasPendingBindings checks it, and clearPendingFlags resets
 * it. Field changes never mark it dirty.
 */
package unnamed;

import android.view.View;

public final class DirtyFlagBinding extends DataBindingBase {

  public long dirtyFlags;


  @Override
  public final boolean onFieldChange(int localFieldId , int fieldId , Object value) {
    return false;
  }

  @Override
  public final void clearPendingFlags() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The flag is set inside the lock, but the rebind is requested after the lock is released.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  
  public DirtyFlagBinding(View root , int sourceId , Object component) {
    super(root , sourceId , component);
  }
}

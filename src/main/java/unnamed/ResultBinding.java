/*
 * Data binding for a layout whose only bound view is one ImageView. It has no variables, so
 * executing bindings only clears the dirty flag.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.pelvalix.translate.google.R;

public final class ResultBinding extends ResultBindingBase {
  /**
   * -1 before construction finishes, 1 after invalidateAll, 0 after executeBindings; any nonzero
   * value means bindings are pending.
   */
  public long dirtyFlags = -1L;

  public ResultBinding(BindingComponent dataBindingComponent, View view) {
    super(
        dataBindingComponent,
        view,
        (ImageView) BaseViewHolder.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
    imageView.setTag(null);
    // Tagging the root view with this binding lets the view be mapped back to it.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int i, int i0, Object obj) {
    // With no observable fields, field changes never request a rebind.
    return false;
  }
}

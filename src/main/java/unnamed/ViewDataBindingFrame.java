/*
 * Abstract binding base for a layout rooted in a FrameLayout. It passes the root view, 0 and the
 * binding component to BaseViewHolder and keeps the frame as rootLayout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

public abstract class ViewDataBindingFrame extends BaseViewHolder {
   public final FrameLayout rootLayout;

   public ViewDataBindingFrame(DataBindingComponent bindingComponent, View root, FrameLayout rootLayout) {
      super(root, 0, bindingComponent);
      this.rootLayout = rootLayout;
   }
}

package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Binding that exposes one LinearLayout and one FrameLayout, both fixed once in the constructor.
 */
public abstract class LinearFrameLayoutBinding extends BaseViewHolder {
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;

    public LinearFrameLayoutBinding(BindingComponent bindingComponent, View view, LinearLayout linearLayout, FrameLayout frameLayout) {
        super(view, 0, bindingComponent);
        this.linearLayout = linearLayout;
        this.frameLayout = frameLayout;
    }
}

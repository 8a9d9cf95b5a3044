package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding that exposes one LinearLayout and one FrameLayout, both fixed once in the constructor.
 */
public abstract class LinearFrameLayoutBinding extends BaseViewHolder {
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;

    public LinearFrameLayoutBinding(DataBindingComponent bindingComponent, View view, LinearLayout linearLayout, FrameLayout frameLayout) {
        super(view, 0, bindingComponent);
        this.linearLayout = linearLayout;
        this.frameLayout = frameLayout;
    }
}

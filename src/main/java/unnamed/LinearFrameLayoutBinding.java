/*
 * Data-binding holder pairing a LinearLayout with a FrameLayout from one layout. The constructor
 * takes the linear view before the frame view, the reverse of the field order, and tracks no
 * observable variables.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinearFrameLayoutBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;

    public LinearFrameLayoutBinding(DataBindingComponent bindingComponent, View view, LinearLayout linearLayout, FrameLayout frameLayout) {
        super(bindingComponent, view, 0);
        this.linearLayout = linearLayout;
        this.frameLayout = frameLayout;
    }
}

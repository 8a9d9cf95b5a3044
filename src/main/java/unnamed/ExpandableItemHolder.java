/*
 * Abstract data-binding holder that keeps references to a layout's container, an orientation
 * button and that button's text label, all supplied by the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableItemHolder extends ViewDataBinding {
    public final LinearLayout container;
    public final LinearLayout orientationButton;
    public final TextView orientationText;

    public ExpandableItemHolder(DataBindingComponent bindingComponent, View root,
                                LinearLayout container, LinearLayout
            orientationButton, TextView orientationText) {
        // The 0 is the local field count passed to ViewDataBinding, so no observable fields are
        // tracked.
        super(bindingComponent, root, 0);
        this.container = container;
        this.orientationButton = orientationButton;
        this.orientationText = orientationText;
    }
}

package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The home tab's reading style card (an include of its layout): the card, the current style's
 * label and the button that opens the style picker.
 */
public abstract class ProgressBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView styleText;
    public final LinearLayout styleButton;

    public ProgressBinding(DataBindingComponent bindingComponent, View root, LinearLayout container,
            TextView styleText, LinearLayout styleButton) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.styleText = styleText;
        this.styleButton = styleButton;
    }
}

/*
 * Abstract data-binding base that keeps direct references to the views of one list item: an image,
 * six text views, three linear layouts, a divider and a material button. Subclasses supply the
 * layout's views through the constructor, which stores each one exactly once, so the fields never
 * change afterwards.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.DataBindingComponent;

public abstract class BaseItemViewHolder2 extends ViewDataBinding {
    /**
     * Public final fields let binding code and adapters reach each view without another lookup;
     * each holds whatever view the caller passed, including null if one was passed.
     */
    public final ShapeableImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView detailText;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final View divider;
    public final LinearLayout actionLayout;
    public final TextView labelText;
    public final TextView statusText;
    public final MaterialButton actionButton;

    public BaseItemViewHolder2(DataBindingComponent bindingComponent, View view, ShapeableImageView imageView, TextView titleText, TextView subtitleText, TextView valueText, TextView detailText, LinearLayout leftLayout, LinearLayout rightLayout, View divider, LinearLayout actionLayout, TextView labelText, TextView statusText, MaterialButton actionButton) {
        // The third argument is the count of observable local fields; 0 means this base asks the
        // binding to track none of them.
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.divider = divider;
        this.actionLayout = actionLayout;
        this.labelText = labelText;
        this.statusText = statusText;
        this.actionButton = actionButton;
    }
}

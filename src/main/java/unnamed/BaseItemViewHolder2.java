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

    public BaseItemViewHolder2(DataBindingComponent bindingComponent, View view, ShapeableImageView shapeableImageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout, LinearLayout linearLayout3, View view2, LinearLayout linearLayout2, TextView textView6, TextView textView7, MaterialButton materialButton) {
        super(bindingComponent, view, 0);
        this.imageView = shapeableImageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.detailText = textView4;
        this.leftLayout = linearLayout;
        this.rightLayout = linearLayout3;
        this.divider = view2;
        this.actionLayout = linearLayout2;
        this.labelText = textView6;
        this.statusText = textView7;
        this.actionButton = materialButton;
    }
}

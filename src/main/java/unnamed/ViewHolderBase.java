package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderBase extends ViewDataBinding {
    public final LinearLayout container;
    public final View divider;
    public final ImageView primaryIcon;
    public final ImageView secondaryIcon;
    public final TextView subtitleView;
    public final TextView titleView;

    public ViewHolderBase(DataBindingComponent bindingComponent, View view, ImageView imageView, ImageView imageView2, View view2, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(bindingComponent, view, 0);
        this.primaryIcon = imageView;
        this.secondaryIcon = imageView2;
        this.divider = view2;
        this.container = linearLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}

package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public abstract class AbstractItemViewHolder extends ViewDataBinding {
    public final TextView actionView;
    public final FrameLayout containerLayout;
    public final TextView detailView;
    public final ImageView icon;
    public final FrameLayout footerLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    public AbstractItemViewHolder(DataBindingComponent bindingComponent, View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3, FrameLayout frameLayout, FrameLayout frameLayout2, TextView textView4) {
        super(bindingComponent, view, 0);
        this.icon = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.detailView = textView3;
        this.containerLayout = frameLayout;
        this.footerLayout = frameLayout2;
        this.actionView = textView4;
    }

}

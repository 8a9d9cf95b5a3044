/*
 * Data-binding base for a layout holding a container, a pulse indicator, a ball icon, an overlay
 * icon, and status and tip texts. Its fields are the views handed to the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderBase extends ViewDataBinding {
    public final LinearLayout container;
    public final View pulseIndicator;
    public final ImageView ballIcon;
    public final ImageView overlayIcon;
    public final TextView tipText;
    public final TextView statusText;

    /**
     * Argument order differs from field order: the two ImageViews become ballIcon then
     * overlayIcon, and the TextViews become statusText then tipText. The 0 passed up means no
     * observable fields are tracked.
     */
    public ViewHolderBase(DataBindingComponent bindingComponent, View view, ImageView imageView, ImageView imageView2, View view2, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(bindingComponent, view, 0);
        this.ballIcon = imageView;
        this.overlayIcon = imageView2;
        this.pulseIndicator = view2;
        this.container = linearLayout;
        this.statusText = textView;
        this.tipText = textView2;
    }
}

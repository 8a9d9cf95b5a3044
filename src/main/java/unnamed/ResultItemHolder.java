/*
 * Data-binding class for an item layout. It holds a typed reference to each of its thirteen child
 * views, so binding code can use them directly. It is abstract and takes every view through its
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ResultItemHolder extends ViewDataBinding {
    public final LinearLayout badgeLayout;
    public final LinearLayout bottomLayout;
    public final TextView countView;
    public final FrameLayout frameContainer;
    public final LinearLayout actionLayout;
    public final TextView subtitleView;
    public final LinearLayout footerLayout;
    public final TextView statusView;
    public final TextView valueView;
    public final ImageView imageView;
    public final TextView titleView;
    public final LinearLayout leftLayout;
    public final LinearLayout contentLayout;

    /**
     * The view parameters come in a different order from the field declarations. Callers must
     * follow this signature, because swapping two views of the same type would still compile but
     * bind the wrong view.
     */
    public ResultItemHolder(DataBindingComponent bindingComponent, View rootView, ImageView imageView, LinearLayout leftLayout, TextView titleView, LinearLayout contentLayout, TextView subtitleView, LinearLayout actionLayout, FrameLayout frameContainer, LinearLayout footerLayout, LinearLayout badgeLayout, TextView countView, LinearLayout bottomLayout, TextView statusView, TextView valueView) {
        // The final 0 is the number of observable local fields this binding tracks, which is none
        // here.
        super(bindingComponent, rootView, 0);
        this.leftLayout = leftLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.countView = countView;
        this.statusView = statusView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.footerLayout = footerLayout;
        this.frameContainer = frameContainer;
        this.badgeLayout = badgeLayout;
        this.bottomLayout = bottomLayout;
    }
}

/*
 * Data-binding base for an item layout that keeps direct references to its icon, its title,
 * subtitle, detail and action text views, and its container and footer frames, so subclasses can
 * fill them without looking views up.
 */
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

    /**
     * The parameters come in a different order from the field declarations, so check argument
     * positions when calling.
     */
    public AbstractItemViewHolder(DataBindingComponent bindingComponent, View view, ImageView icon, TextView titleView, TextView subtitleView, TextView detailView, FrameLayout containerLayout, FrameLayout footerLayout, TextView actionView) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(bindingComponent, view, 0);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.containerLayout = containerLayout;
        this.footerLayout = footerLayout;
        this.actionView = actionView;
    }

}

/*
 * Data-binding class holding the views of one bound layout as public final fields, so callers
 * reach them without view lookups. The fields are three text views, an icon image inside a frame,
 * a flexbox and a linear layout root.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecommendedAppViewHolder extends ViewDataBinding {
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView actionView;
    public final FrameLayout iconContainer;
    public final ImageView iconView;
    public final FlexboxLayout tagsLayout;
    public final LinearLayout rootLayout;

    public RecommendedAppViewHolder(DataBindingComponent bindingComponent, View itemView, TextView titleView,
                             TextView descriptionView, TextView actionView, FrameLayout iconContainer,
                             ImageView iconView, FlexboxLayout tagsLayout, LinearLayout rootLayout) {
        // The 0 is the ViewDataBinding count of observed local fields, so this binding observes no
        // variables for changes.
        super(bindingComponent, itemView, 0);
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.actionView = actionView;
        this.iconContainer = iconContainer;
        this.iconView = iconView;
        this.tagsLayout = tagsLayout;
        this.rootLayout = rootLayout;
    }
}

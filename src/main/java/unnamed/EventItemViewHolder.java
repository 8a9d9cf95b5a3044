/*
 * A data-binding class holding the views of an event list item: an icon, root and content layouts,
 * several images and several text views. All of them are passed in through the constructor and
 * exposed as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EventItemViewHolder extends ViewDataBinding {
    public final ImageView iconView;
    public final RelativeLayout rootLayout;
    public final LinearLayout contentLayout;
    public final ImageView thumbnailView;
    public final ImageView badgeView;
    public final TextView titleView;
    public final ImageView arrowView;
    public final TextView subtitleView;
    public final ImageView actionView;
    public final TextView detailView;
    public final TextView footerView;

    public EventItemViewHolder(DataBindingComponent bindingComponent, View root, ImageView iconView, RelativeLayout rootLayout, LinearLayout contentLayout, ImageView thumbnailView, ImageView badgeView, TextView titleView, ImageView arrowView, TextView subtitleView, ImageView actionView, TextView detailView, TextView footerView) {
        // The 0 is ViewDataBinding's local field count, so this binding observes no observable
        // fields of its own and only keeps view references.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.thumbnailView = thumbnailView;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.arrowView = arrowView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.detailView = detailView;
        this.footerView = footerView;
    }
}

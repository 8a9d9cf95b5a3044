/*
 * Abstract data-binding class that keeps five views of an item layout as public final fields: a
 * title and subtitle text, an icon, a container and a badge. Subclasses pass in views they have
 * already found, and the constructor only stores them.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class BaseItemViewHolder extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final LinearLayout container;
    public final TextView badgeView;

    public BaseItemViewHolder(DataBindingComponent owner, View view, TextView titleView, TextView subtitleView, ImageView iconView, LinearLayout container, TextView badgeView) {
        // The 0 is ViewDataBinding's local field count, so this binding tracks no observable
        // fields of its own.
        super(owner, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.container = container;
        this.badgeView = badgeView;
    }
}

/*
 * Abstract data-binding base that exposes six views of one layout as public final fields: three
 * ImageViews, a bottom RelativeLayout and two TextViews, all handed in by a subclass constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindingBase extends ViewDataBinding
{
    public final ImageView mainImage;
    public final RelativeLayout bottomLayout;
    public final ImageView secondaryImage;
    public final TextView labelText;
    public final ImageView iconImage;
    public final TextView statusText;
    
    public ActivityBindingBase(final DataBindingComponent bindingComponent, final View view, final ImageView mainImage, final RelativeLayout bottomLayout, final ImageView secondaryImage, final TextView labelText, final ImageView iconImage, final TextView statusText) {
        // The 0 passed as the local field count means this binding observes no fields of its own,
        // so no data change here schedules a rebind.
        super(bindingComponent, view, 0);
        this.mainImage = mainImage;
        this.bottomLayout = bottomLayout;
        this.secondaryImage = secondaryImage;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.statusText = statusText;
    }
}

/*
 * Holds the three views of an earn row in final fields that are set once in the constructor, for
 * subclasses to bind data into.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EarnRowBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView rewardText;

    public EarnRowBinding(DataBindingComponent bindingComponent, View root, ImageView icon, TextView title,
            TextView rewardText) {
        // The 0 is the local field count passed to ViewDataBinding, so this binding observes no
        // fields.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.title = title;
        this.rewardText = rewardText;
    }
}

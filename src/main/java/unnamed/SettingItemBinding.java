/*
 * Data-binding base for a setting row that keeps the row's layout and title view. The 0 passed to
 * the superclass is the number of observed local fields.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SettingItemBinding extends ViewDataBinding {
    public final RelativeLayout layout;
    public final TextView titleView;

    public SettingItemBinding(DataBindingComponent bindingComponent, View view, RelativeLayout layout, TextView titleView) {
        super(bindingComponent, view, 0);
        this.layout = layout;
        this.titleView = titleView;
    }
}

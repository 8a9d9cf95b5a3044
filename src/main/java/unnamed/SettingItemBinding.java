package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * Base binding for a setting row, holding the row container and its title text.
 */
public abstract class SettingItemBinding extends BaseViewHolder {
    public final RelativeLayout layout;
    public final TextView titleView;

    public SettingItemBinding(DataBindingComponent bindingComponent, View view, RelativeLayout layout, TextView titleView) {
        super(view, 0, bindingComponent);
        this.layout = layout;
        this.titleView = titleView;
    }
}

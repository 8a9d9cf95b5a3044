package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public abstract class ExpandableItemHolder extends BaseViewHolder {
    public final LinearLayout expandedContainer;
    public final LinearLayout collapsedContainer;
    public final TextView titleView;

    public ExpandableItemHolder(DataBindingComponent bindingComponent, View root,
                                LinearLayout expandedContainer, LinearLayout
            collapsedContainer, TextView titleView) {
        super(root, 0, bindingComponent);
        this.expandedContainer = expandedContainer;
        this.collapsedContainer = collapsedContainer;
        this.titleView = titleView;
    }
}

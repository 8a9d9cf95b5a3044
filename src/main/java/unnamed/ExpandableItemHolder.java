package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableItemHolder extends ViewDataBinding {
    public final LinearLayout expandedContainer;
    public final LinearLayout collapsedContainer;
    public final TextView titleView;

    public ExpandableItemHolder(DataBindingComponent bindingComponent, View root,
                                LinearLayout expandedContainer, LinearLayout
            collapsedContainer, TextView titleView) {
        super(bindingComponent, root, 0);
        this.expandedContainer = expandedContainer;
        this.collapsedContainer = collapsedContainer;
        this.titleView = titleView;
    }
}

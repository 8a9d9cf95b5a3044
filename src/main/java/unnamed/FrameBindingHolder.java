package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

public abstract class FrameBindingHolder extends BaseViewHolder {
    public final FrameLayout frameLayout;

    public FrameBindingHolder(DataBindingComponent bindingComponent, View view, FrameLayout frameLayout) {
        super(view, 0, bindingComponent);
        // Keeps the layout's FrameLayout as a public field for direct access.
        this.frameLayout = frameLayout;
    }
}

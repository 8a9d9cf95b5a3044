package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Holder that keeps the FrameLayout child as container beside its root view.
 */
public abstract class FrameLayoutHolder extends BaseViewHolder {
    public final FrameLayout container;

    public FrameLayoutHolder(DataBindingComponent bindingComponent, View view, FrameLayout frameLayout) {
        super(view, 0, bindingComponent);
        this.container = frameLayout;
    }
}

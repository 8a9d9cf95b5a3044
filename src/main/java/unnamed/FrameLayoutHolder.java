/*
 * Abstract data-binding base that holds the FrameLayout container of the bound layout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutHolder extends ViewDataBinding {
    public final FrameLayout container;

    public FrameLayoutHolder(DataBindingComponent bindingComponent, View view, FrameLayout frameLayout) {
        // Zero local observable fields are tracked.
        super(bindingComponent, view, 0);
        this.container = frameLayout;
    }
}

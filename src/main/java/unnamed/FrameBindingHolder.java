/*
 * Data binding base class that exposes a FrameLayout from its layout; the 0 passed to the super
 * constructor means no observable local fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingHolder extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public FrameBindingHolder(DataBindingComponent bindingComponent, View view, FrameLayout frameLayout) {
        super(bindingComponent, view, 0);
        this.frameLayout = frameLayout;
    }
}

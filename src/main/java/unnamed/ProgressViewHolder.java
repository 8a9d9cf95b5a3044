/*
 * Declares an abstract data-binding class that exposes a progress bar and the RelativeLayout
 * around it; passing 0 to ViewDataBinding means the binding observes no local fields.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressViewHolder extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final RelativeLayout container;

    public ProgressViewHolder(DataBindingComponent bindingComponent, View view, ProgressBar progressBar, RelativeLayout container) {
        super(bindingComponent, view, 0);
        this.progressBar = progressBar;
        this.container = container;
    }
}

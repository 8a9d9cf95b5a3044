package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;

public abstract class ProgressViewHolder extends BaseViewHolder {
    public final ProgressBar progressBar;
    public final RelativeLayout container;

    public ProgressViewHolder(DataBindingComponent bindingComponent, View view, ProgressBar progressBar, RelativeLayout container) {
        super(view, 0, bindingComponent);
        this.progressBar = progressBar;
        this.container = container;
    }
}

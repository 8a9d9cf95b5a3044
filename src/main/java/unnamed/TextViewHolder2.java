/*
 * Abstract data-binding class for a layout holding one TextView; it passes a local field count of
 * 0 to ViewDataBinding and exposes the view as text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class TextViewHolder2 extends ViewDataBinding {
    public final TextView text;

    public TextViewHolder2(DataBindingComponent dataBindingComponent, View root, TextView text) {
        super(dataBindingComponent, root, 0);
        this.text = text;
    }
}

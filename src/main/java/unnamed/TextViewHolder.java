/*
 * Data-binding base that exposes two TextViews, a label and a value, handed in by the binding. It
 * passes zero as the local observable field count.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TextViewHolder extends ViewDataBinding {

    public final TextView label;

    public final TextView valueText;

    public TextViewHolder(DataBindingComponent binding
            , View view
            , TextView label
            , TextView valueText) {
        super(binding, view, 0);

        this.label = label;
        this.valueText = valueText;
    }

}

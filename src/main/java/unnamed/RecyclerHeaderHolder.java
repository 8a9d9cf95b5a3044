/*
 * Data binding holder exposing a title TextView and a RecyclerView from one layout. The 0 passed
 * to ViewDataBinding is its local field count, so it observes no local fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerHeaderHolder extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public RecyclerHeaderHolder(DataBindingComponent bindingComponent, View view, TextView textView, RecyclerView recyclerView) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.titleView = textView;
    }
}

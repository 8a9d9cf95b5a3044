/*
 * Data-binding class for a layout that holds a RecyclerView and a TextView; subclasses get both
 * views as final fields, each set once at construction.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

public abstract class AbstractRecyclerViewHolder extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView textView;

    public AbstractRecyclerViewHolder(DataBindingComponent bindingComponent, View view, TextView textView, RecyclerView recyclerView) {
        // Zero observable local fields are registered with the base binding.
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}

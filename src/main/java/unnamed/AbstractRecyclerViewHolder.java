package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

public abstract class AbstractRecyclerViewHolder extends BaseViewHolder {
    public final RecyclerView recyclerView;
    public final TextView textView;

    public AbstractRecyclerViewHolder(DataBindingComponent bindingComponent, View view, TextView textView, RecyclerView recyclerView) {
        super(view, 0, bindingComponent);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}

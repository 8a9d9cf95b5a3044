/*
 * Forwards a click to a BaseQuickAdapter listener along with the holder's current adapter
 * position. kind 0 calls the item click listener held in j; any other kind looks up a child-view
 * listener by the clicked view's id in the SparseArray k.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;

public final class BaseQuickAdapterClickListener implements View.OnClickListener {
    /**
     * 0 selects the whole-item listener; every other value selects the child-view lookup.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final BaseQuickAdapter adapter;

    public BaseQuickAdapterClickListener(RecyclerView.ViewHolder viewHolder, BaseQuickAdapter baseQuickAdapter, int i) {
        this.kind = i;
        this.holder = viewHolder;
        this.adapter = baseQuickAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (i) {
            case 0:
                int i2 = BaseQuickAdapter.n;
                // The position is read at click time, so it reflects changes made since binding;
                // -1 means the holder has no adapter position, and the click is dropped.
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition != -1) {
                    // A null view fails here with NullPointerException before any listener runs.
                    view.getClass();
                    BaseQuickAdapter.OnItemClickListener onItemClickListener = baseQuickAdapter.j;
                    if (onItemClickListener != null) {
                        onItemClickListener.u(baseQuickAdapter, view, bindingAdapterPosition);
                        return;
                    }
                    return;
                }
                return;
            default:
                int i3 = BaseQuickAdapter.n;
                int bindingAdapterPosition2 = viewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition2 != -1) {
                    view.getClass();
                    SparseArray sparseArray = baseQuickAdapter.k;
                    if (sparseArray != null) {
                        // If the view id has no registered listener, or the map itself is missing,
                        // the click ends with nothing called.
                        BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = (BaseQuickAdapter.OnItemChildClickListener) sparseArray.get(view.getId());
                        if (onItemChildClickListener != null) {
                            onItemChildClickListener.a(baseQuickAdapter, view, bindingAdapterPosition2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

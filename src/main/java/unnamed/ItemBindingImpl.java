/*
 * Data-binding implementation for an item layout that holds a progress bar inside a
 * relative-layout root. It has no bound variables, so its only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.pelvalix.translate.google.R;

public final class ItemBindingImpl
extends ProgressViewHolder {
    public static final SparseIntArray VIEW_ID_TO_INDEX;
    /**
     * Nonzero means a rebind is pending. It starts as -1, so a new binding counts as dirty.
     */
    public long dirtyFields = -1L;

    static {
        VIEW_ID_TO_INDEX = new SparseIntArray();
        // Maps the progress bar's id to slot 1 of the bound-view array; slot 0 is the root.
        ItemBindingImpl.VIEW_ID_TO_INDEX.put(R.id.progressbar, 1);
    }

    public ItemBindingImpl(BindingComponent bindingComponent, View view) {
        // Two bound-view slots: index 0 is the root layout, index 1 is the progress bar.
        this(bindingComponent, view, BaseViewBinding.mapBindings(bindingComponent, view, 2, null, VIEW_ID_TO_INDEX));
    }

    private ItemBindingImpl(BindingComponent bindingComponent, View view, Object[] boundViews) {
        super(bindingComponent, view, (ProgressBar)boundViews[1], (RelativeLayout)boundViews[0]);
        this.container.setTag(null);
        // Storing the binding under R.id.dataBinding lets code find it again from the root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only clears the pending flag.
            this.dirtyFields = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFields == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFields = 1L;
        }
        // requestRebind is called outside the lock, after the flag is set, so the rebind sees a
        // pending state.
        this.requestRebind();
    }
}

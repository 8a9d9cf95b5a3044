/*
 * Data-binding class for a layout whose root is a ConstraintLayout holding one RecyclerView. It
 * has no variables, so executeBindings only clears the dirty flags. Construction maps the layout's
 * views, tags the root with this binding and marks everything dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;

public final class RecyclerBinding extends RecyclerHolderBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so the binding counts as pending even before the constructor's invalidateAll
     * sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recyclerView, 1);
    }

    public RecyclerBinding(BindingComponent bindingComponent, View contentLayout) {
        // mapBindings fills a two-slot array from the layout: slot 0 holds the root and slot 1 the
        // view listed in sViewsWithIds.
        this(bindingComponent, contentLayout, BaseViewHolder.mapBindings(bindingComponent, contentLayout, 2, null, sViewsWithIds));
    }

    // Views are looked up before the super constructor runs, so they are passed in here.
    private RecyclerBinding(BindingComponent bindingComponent, View contentLayout, Object[] bindings) {
        super(bindingComponent, contentLayout, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets the root view lead back
        // to it.
        contentLayout.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}

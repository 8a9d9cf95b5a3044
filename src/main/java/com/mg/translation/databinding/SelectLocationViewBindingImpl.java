/*
 * Binds a location-selection layout holding an overlay and a drag-and-scale view. mapBindings
 * collects the root and the two ids in sViewsWithIds, and the private constructor casts slots 1
 * and 2 into the base fields. The binding has no variables, so only the dirty flag changes over
 * its life.
 */
package com.mg.translation.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.mg.translation.R;
import com.mg.translation.view.DragScaleView;
import com.mg.translation.view.SelectBtnView;

public class SelectLocationViewBindingImpl extends SelectLocationViewBinding  {

    // Views with ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.overlay, 1);
        sViewsWithIds.put(R.id.dragScaleView, 2);
    }

    public long mDirtyFlags;

    public SelectLocationViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, overlay at 1 and dragScaleView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SelectLocationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // selectButton comes from index 1, the overlay id, and dragScaleView from index 2. Either
        // cast throws at construction if the layout holds another view type there.
        this(bindingComponent, root, (DragScaleView) bindings[2], (SelectBtnView) bindings[1]);
        root.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass runs.
        invalidateAll();
    }

    public SelectLocationViewBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            DragScaleView dragScaleView, SelectBtnView selectButton) {
        super(bindingComponent, root, dragScaleView, selectButton);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    // The layout has no observable fields
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

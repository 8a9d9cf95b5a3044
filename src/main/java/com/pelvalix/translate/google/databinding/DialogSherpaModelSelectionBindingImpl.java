/*
 * Resolves the views of dialog_sherpa_model_selection into the fields of
 * DialogSherpaModelSelectionBinding and tracks whether a rebind is pending. The constructor maps
 * the view tree into slots by view id, casts each slot to its field, keeps the root
 * ConstraintLayout, tags the root and marks the binding dirty. executeBindings only clears that
 * flag, because no values are written into the views.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogSherpaModelSelectionBindingImpl extends DialogSherpaModelSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the nine ids fill slots 1 to 9 and the array needs 10
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSubtitle, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.progressGroup, 4);
        sViewsWithIds.put(R.id.progressDownload, 5);
        sViewsWithIds.put(R.id.tvDownloadProgress, 6);
        sViewsWithIds.put(R.id.buttonGroup, 7);
        sViewsWithIds.put(R.id.btnCancel, 8);
        sViewsWithIds.put(R.id.btnDownload, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public DialogSherpaModelSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 must be one more than the highest slot in sViewsWithIds, or that slot
        // would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogSherpaModelSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not the slot order; for example
        // btnCancel is slot 8 and btnDownload is slot 9. Both Groups are cast from their slots
        // like the other views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root ConstraintLayout has no public field, so it is kept here. Its tag is cleared
        // before setRootTag marks the root for this binding.
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough to make hasPendingBindings true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings hold when they write
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll lowers the flag to a single bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

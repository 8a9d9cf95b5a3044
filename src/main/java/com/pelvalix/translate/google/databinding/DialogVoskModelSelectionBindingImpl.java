/*
 * Generated binding for the Vosk model selection dialog that has no variables or expressions.
 * mapBindings collects the views into a 10-slot array through sViewsWithIds. The private
 * constructor casts the needed slots into base fields, clears the ConstraintLayout root's tag,
 * attaches this binding and calls invalidateAll. From then on, voskModelDirtyFlags alone tracks
 * whether a rebind is pending.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;

public class DialogVoskModelSelectionBindingImpl extends DialogVoskModelSelectionBinding  {

    /**
     * Slots 1 to 9 are assigned in layout id order; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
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

    public DialogVoskModelSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 10 is the highest slot, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DialogVoskModelSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast arguments come from slots in this order: 8, 9, 7, 4, 3, 6. pbLanguages takes
        // buttonGroup's slot 7, pvDownloadProgress takes progressGroup's slot 4, and pvLanguages
        // takes recyclerView's slot 3.
        super(bindingComponent, root
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (Group) bindings[7]
            , (Group) bindings[4]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view after the root's tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                voskModelDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (voskModelDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            voskModelDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The all-ones start is overwritten with 1 by the constructor's invalidateAll and cleared to 0
     * by executeBindings.
     */
    public long voskModelDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

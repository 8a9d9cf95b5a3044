/*
 * Creates the usage-stats permission dialog binding. The static table maps eight view ids to slots
 * 1 to 8, mapBindings() fills a nine-slot array, and slot 0 becomes the root FrameLayout field.
 * The constructor tags the view with this binding and marks it dirty. The dirty flag, guarded by
 * this object's lock, is the only state, and executeBindings() only resets it.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public class DialogUsageStatsPermissionBindingImpl extends DialogUsageStatsPermissionBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static  {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dialog_content, 1);
        sparseIntArray.put(R.id.dialog_icon, 2);
        sparseIntArray.put(R.id.dialog_title, 3);
        sparseIntArray.put(R.id.dialog_message, 4);
        sparseIntArray.put(R.id.hint_container, 5);
        sparseIntArray.put(R.id.dialog_hint, 6);
        sparseIntArray.put(R.id.btn_grant, 7);
        sparseIntArray.put(R.id.btn_skip, 8);
    }

    public DialogUsageStatsPermissionBindingImpl(DataBindingComponent component, View view)  {
        // Nine slots, so btn_skip at slot 8 still fits.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private DialogUsageStatsPermissionBindingImpl(DataBindingComponent component, View view, Object[] bindings)  {
        super(component, view
            , (FrameLayout) bindings[0]
            );
        // Clears the plain tag on the root; setRootTag() below then attaches this binding to the
        // passed view.
        root.setTag(null);
        setRootTag(view);
        // Runs last, so requestRebind() sees a fully built binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll()  {
        synchronized(this)  {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()  {
        synchronized(this)  {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // No local fields are observed, so every change notification is ignored with false.
        return false;
    }

    @Override
    public final void executeBindings()  {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

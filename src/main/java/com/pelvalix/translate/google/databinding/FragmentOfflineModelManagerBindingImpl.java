/*
 * Binds a layout that has ID'd views but no variables or expressions. The constructor maps ten
 * slots, passes eight views to the base class in its parameter order and schedules a rebind.
 * Because nothing is computed, executeBindings only resets the dirty flags, which are all that
 * hasPendingBindings reads.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;

public class FragmentOfflineModelManagerBindingImpl extends FragmentOfflineModelManagerBinding  {

    /**
     * Every mapped view has an ID but no expression. They fill slots 1 to 9 and the root takes
     * slot 0, so mapBindings needs a count of 10. tv_storage_tip at slot 4 is mapped but not passed
     * to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_refresh, 1);
        sViewsWithIds.put(R.id.progress_storage, 2);
        sViewsWithIds.put(R.id.tv_downloaded_count, 3);
        sViewsWithIds.put(R.id.tv_storage_tip, 4);
        sViewsWithIds.put(R.id.btn_download_all, 5);
        sViewsWithIds.put(R.id.rv_downloaded_models, 6);
        sViewsWithIds.put(R.id.progress_loading, 7);
        sViewsWithIds.put(R.id.back_button, 8);
        sViewsWithIds.put(R.id.progress_layout, 9);
    }

    public FragmentOfflineModelManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentOfflineModelManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order rather than slot order, and each
        // must match the view type at its slot or construction fails.
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (ProgressBar) bindings[7]
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll runs last, after every
        // field is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag used, and it marks that a rebind is pending.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags so that hasPendingBindings turns false; there is no view to update.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * No variable ID is accepted: every call returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

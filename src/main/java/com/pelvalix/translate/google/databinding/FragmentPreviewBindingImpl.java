/*
 * Holds direct references to the views of a preview screen: a list, a page indicator with its
 * text, a loading spinner and an empty-state panel with its text. The public constructor scans the
 * inflated tree once. The private one casts the found views into the base class fields.
 * mDirtyFlags, guarded by a lock on this, records whether a rebind is owed.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;

public class FragmentPreviewBindingImpl extends FragmentPreviewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 1);
        sViewsWithIds.put(R.id.page_indicator_layout, 2);
        sViewsWithIds.put(R.id.page_indicator_text, 3);
        sViewsWithIds.put(R.id.loading_indicator, 4);
        sViewsWithIds.put(R.id.empty_state_layout, 5);
        sViewsWithIds.put(R.id.empty_state_text, 6);
    }
    /**
     * Starts at -1, all bits set, so a new binding counts as pending; any nonzero value does.
     */
    public long mDirtyFlags = -1L;

    public FragmentPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 7 covers the root at slot 0 plus six ids; the view with R.id.loading_indicator,
        // mapped to 4, ends up as the ProgressBar argument below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[5]
            , (ProgressBar) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because the layout declares no variables for this binding to
        // accept.
        return false;
    }
}

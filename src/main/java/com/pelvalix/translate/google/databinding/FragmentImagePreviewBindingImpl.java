/*
 * Maps four view ids to slots 1 to 4 of a five-entry array and hands three of the found views to
 * FragmentImagePreviewBinding. One flag tracks whether a binding pass is pending. Because nothing
 * is bound, invalidateAll() sets the flag and schedules a rebind, executeBindings() only resets
 * it, and all three flag methods use the instance lock.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.editor.ZoomableImageView;

public class FragmentImagePreviewBindingImpl extends FragmentImagePreviewBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        FragmentImagePreviewBindingImpl.sViewsWithIds.put(R.id.imageview, 1);
        FragmentImagePreviewBindingImpl.sViewsWithIds.put(R.id.loading_indicator, 2);
        FragmentImagePreviewBindingImpl.sViewsWithIds.put(R.id.empty_state_layout, 3);
        FragmentImagePreviewBindingImpl.sViewsWithIds.put(R.id.empty_state_text, 4);
    }

    public long mDirtyFlags;

    public FragmentImagePreviewBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // 5 is the array size: slot 0, read below as a ConstraintLayout, plus slots 1 to 4 from
        // sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private FragmentImagePreviewBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Slot 3 becomes emptyStateLayout and slot 1 becomes imageView, so the base parameter
        // order differs from slot order.
        super(dataBindingComponent, view, (LinearLayout) bindings[3], (ZoomableImageView) bindings[1], (ProgressBar) bindings[2]);
        // The cast throws ClassCastException if the view at slot 4 is not a TextView; the base
        // class has no field for it.
        final TextView emptyStateText = (TextView) bindings[4];
        // invalidateAll() below overwrites this, so construction ends with the flag at 1.
        this.mDirtyFlags = -1L;
        // The ConstraintLayout in slot 0 has its tag cleared before setRootTag attaches this
        // binding to view.
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

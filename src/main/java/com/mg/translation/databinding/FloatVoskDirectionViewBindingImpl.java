/*
 * Binds a dialog layout with a left and a right option under a FrameLayout root, each option
 * having flag, language, status, check and download-progress views. mapBindings collects the root
 * at index 0 and the eighteen ids in sViewsWithIds at 1 to 18, and only the root becomes a field.
 * No variables exist, so mDirtyFlags alone tracks whether a rebind is pending. invalidateAll sets
 * it and executeBindings clears it.
 */
package com.mg.translation.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.mg.translation.R;

public class FloatVoskDirectionViewBindingImpl extends FloatVoskDirectionViewBinding  {

    // Views with ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dialog_card, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.tv_subtitle, 4);
        sViewsWithIds.put(R.id.option_left, 5);
        sViewsWithIds.put(R.id.iv_left_flag, 6);
        sViewsWithIds.put(R.id.tv_left_language, 7);
        sViewsWithIds.put(R.id.tv_left_status, 8);
        sViewsWithIds.put(R.id.iv_left_check, 9);
        sViewsWithIds.put(R.id.pb_left_download, 10);
        sViewsWithIds.put(R.id.option_right, 11);
        sViewsWithIds.put(R.id.iv_right_flag, 12);
        sViewsWithIds.put(R.id.tv_right_language, 13);
        sViewsWithIds.put(R.id.tv_right_status, 14);
        sViewsWithIds.put(R.id.iv_right_check, 15);
        sViewsWithIds.put(R.id.pb_right_download, 16);
        sViewsWithIds.put(R.id.btn_cancel, 17);
        sViewsWithIds.put(R.id.btn_confirm, 18);
    }

    public long mDirtyFlags;

    public FloatVoskDirectionViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the array size: index 0 for the root plus the eighteen ids. Any index added to
        // sViewsWithIds must stay below this count or mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private FloatVoskDirectionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast throws at construction if the layout's root is not a FrameLayout.
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FloatVoskDirectionViewBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            FrameLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so a pass only marks the binding clean.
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

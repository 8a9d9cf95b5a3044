/*
 * Binds the ad list dialog layout without exposing any of its views. mapBindings fills a 20-slot
 * array, and the private constructor clears the tag on the ConstraintLayout in slot 0, then tags
 * the root and schedules a first rebind. The nineteen indexed views are found during mapping but
 * are not stored, so they are dropped with the array. dirtyFlags is the only state: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings tests it.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

public class AdListDialogBindingImpl extends AdListDialogBinding {
    /**
     * The -1 start value is replaced with 1 by the constructor's invalidateAll call.
     */
    public long dirtyFlags = -1L;

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Indices run 1 to 19 without gaps; slot 0 belongs to the root.
        viewIdMap.put(R.id.ad_title_view, 1);
        viewIdMap.put(R.id.ad_view_layout, 2);
        viewIdMap.put(R.id.ad_app_iconview, 3);
        viewIdMap.put(R.id.ad_content_view, 4);
        viewIdMap.put(R.id.ad_install_ben, 5);
        viewIdMap.put(R.id.subtitle_view_layout, 6);
        viewIdMap.put(R.id.subtitle_app_iconview, 7);
        viewIdMap.put(R.id.subtitle_content_view, 8);
        viewIdMap.put(R.id.subtitle_install_ben, 9);
        viewIdMap.put(R.id.voice_view_layout, 10);
        viewIdMap.put(R.id.voice_app_iconview, 11);
        viewIdMap.put(R.id.voice_content_view, 12);
        viewIdMap.put(R.id.voice_install_ben, 13);
        viewIdMap.put(R.id.notice_view_layout, 14);
        viewIdMap.put(R.id.notice_app_iconview, 15);
        viewIdMap.put(R.id.notice_content_view, 16);
        viewIdMap.put(R.id.notice_install_ben, 17);
        viewIdMap.put(R.id.msg_close, 18);
        viewIdMap.put(R.id.msg_close_click, 19);
    }

    public AdListDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 slots: indices 1 to 19 from viewIdMap plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }

    private AdListDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses the parent constructor with 0 local fields, so no fields are observed.
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Comes after setRootTag, so the first rebind is scheduled only once the root is linked to
        // this binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Runs outside the lock, after the flag is set, so the scheduled pass finds the pending
        // flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false because the layout declares no variables.
        return false;
    }
}

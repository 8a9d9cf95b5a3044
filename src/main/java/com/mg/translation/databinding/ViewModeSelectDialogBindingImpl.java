/*
 * Binds the mode-selection dialog layout the same way as the long-press menu. Fourteen view IDs
 * get slots 1 to 14, mapBindings fills a 15-slot array from the inflated tree, and the FrameLayout
 * in slot 0 becomes the root field. mDirtyFlags is read and written under the instance lock:
 * invalidateAll sets it to 1, hasPendingBindings tests it, and executeBindings clears it. There
 * are no variables or observed fields to apply.
 */
package com.mg.translation.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 模式选择对话框布局 DataBinding 绑定类
 */
@SuppressWarnings("unchecked")
public class ViewModeSelectDialogBindingImpl extends ViewModeSelectDialogBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 passed to mapBindings is one more than the highest slot here, because slot 0
        // holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mg.translation.R.id.dialog_card, 1);
        sViewsWithIds.put(com.mg.translation.R.id.tv_title, 2);
        sViewsWithIds.put(com.mg.translation.R.id.btn_close, 3);
        sViewsWithIds.put(com.mg.translation.R.id.modes_container, 4);
        sViewsWithIds.put(com.mg.translation.R.id.option_normal, 5);
        sViewsWithIds.put(com.mg.translation.R.id.iv_normal_check, 6);
        sViewsWithIds.put(com.mg.translation.R.id.option_reading, 7);
        sViewsWithIds.put(com.mg.translation.R.id.iv_reading_check, 8);
        sViewsWithIds.put(com.mg.translation.R.id.option_area, 9);
        sViewsWithIds.put(com.mg.translation.R.id.iv_area_check, 10);
        sViewsWithIds.put(com.mg.translation.R.id.option_story, 11);
        sViewsWithIds.put(com.mg.translation.R.id.iv_story_check, 12);
        sViewsWithIds.put(com.mg.translation.R.id.option_comic, 13);
        sViewsWithIds.put(com.mg.translation.R.id.iv_comic_check, 14);
    }
    // 非 0 表示有待执行的绑定
    public long mDirtyFlags;

    public ViewModeSelectDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ViewModeSelectDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (android.widget.FrameLayout) bindings[0]);
        // Drops the root's layout tag, then stores this binding on it via setRootTag.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ViewModeSelectDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull android.widget.FrameLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since zero observable fields were registered with the
        // base class.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

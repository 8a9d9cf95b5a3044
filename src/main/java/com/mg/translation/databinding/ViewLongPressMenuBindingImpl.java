/*
 * Binds the long-press menu layout. A static table gives each of its twenty view IDs a slot from 1
 * to 20. The public constructor has the base class's mapBindings walk the inflated tree into a
 * 21-slot array, and the root FrameLayout taken from slot 0 is passed up to the base class. A
 * single dirty flag, guarded by the instance lock, links invalidateAll, hasPendingBindings and
 * executeBindings: invalidation sets it and requests a rebind, and execution only clears it,
 * because there are no variables or observed fields to apply.
 */
package com.mg.translation.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 长按菜单布局 DataBinding 绑定类
 */
@SuppressWarnings("unchecked")
public class ViewLongPressMenuBindingImpl extends ViewLongPressMenuBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay below the array size passed to mapBindings (21), and slot 0 is
        // reserved for the root, so adding a view here also means raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mg.translation.R.id.menu_card, 1);
        sViewsWithIds.put(com.mg.translation.R.id.header_container, 2);
        sViewsWithIds.put(com.mg.translation.R.id.iv_mode_icon, 3);
        sViewsWithIds.put(com.mg.translation.R.id.tv_mode_name, 4);
        sViewsWithIds.put(com.mg.translation.R.id.btn_switch_mode, 5);
        sViewsWithIds.put(com.mg.translation.R.id.btn_close, 6);
        sViewsWithIds.put(com.mg.translation.R.id.actions_container, 7);
        sViewsWithIds.put(com.mg.translation.R.id.actions_row_1, 8);
        sViewsWithIds.put(com.mg.translation.R.id.action_fullscreen, 9);
        sViewsWithIds.put(com.mg.translation.R.id.action_area, 10);
        sViewsWithIds.put(com.mg.translation.R.id.action_subtitle, 11);
        sViewsWithIds.put(com.mg.translation.R.id.actions_row_2, 12);
        sViewsWithIds.put(com.mg.translation.R.id.action_tap, 13);
        sViewsWithIds.put(com.mg.translation.R.id.action_voice, 14);
        sViewsWithIds.put(com.mg.translation.R.id.action_image, 15);
        sViewsWithIds.put(com.mg.translation.R.id.actions_row_3, 16);
        sViewsWithIds.put(com.mg.translation.R.id.action_auto, 17);
        sViewsWithIds.put(com.mg.translation.R.id.action_settings, 18);
        sViewsWithIds.put(com.mg.translation.R.id.btn_home, 19);
        sViewsWithIds.put(com.mg.translation.R.id.action_conversation, 20);
    }
    // 非 0 表示有待执行的绑定
    public long mDirtyFlags;

    public ViewLongPressMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private ViewLongPressMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (android.widget.FrameLayout) bindings[0]);
        // Clears the root's layout tag first, then setRootTag records this binding on the root so
        // the view maps back to this object.
        root.setTag(null);
        setRootTag(root);
        // Marks everything dirty once so that the first rebind pass runs.
        invalidateAll();
    }

    public ViewLongPressMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull android.widget.FrameLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    /**
     * There is nothing to apply, so this only resets the flag that hasPendingBindings reads; after
     * it runs, hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

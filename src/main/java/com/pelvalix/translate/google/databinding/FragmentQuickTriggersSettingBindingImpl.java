/*
 * Gives typed access to a settings screen with two switch rows, one for a volume-key shortcut and
 * one for clipboard monitoring, under a scrolling root. The public constructor collects every view
 * with an id from the inflated tree in one pass, and the private one hands four of them to the
 * base class. mDirtyFlags, locked on this, records whether a rebind is pending.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.base.view.SafeNestedScrollView;
import com.pelvalix.translate.google.R;

public class FragmentQuickTriggersSettingBindingImpl extends FragmentQuickTriggersSettingBinding {

    /**
     * Slot number for each view id; slot 0 belongs to the root, so the eleven ids use 1 to 11.
     * Titles, descriptions, divider and spacer are collected but not passed on below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_content_layout, 1);
        sViewsWithIds.put(R.id.volume_key_shortcut_layout, 2);
        sViewsWithIds.put(R.id.volume_key_title, 3);
        sViewsWithIds.put(R.id.volume_key_desc, 4);
        sViewsWithIds.put(R.id.volume_key_switch, 5);
        sViewsWithIds.put(R.id.setting_divider_01, 6);
        sViewsWithIds.put(R.id.clipboard_monitor_layout, 7);
        sViewsWithIds.put(R.id.clipboard_title, 8);
        sViewsWithIds.put(R.id.clipboard_desc, 9);
        sViewsWithIds.put(R.id.clipboard_switch, 10);
        sViewsWithIds.put(R.id.setting_space01, 11);
    }
    public long mDirtyFlags = -1L;

    public FragmentQuickTriggersSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots are the root plus eleven ids; bindings[10] holds the clipboard switch and
        // becomes the second base argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentQuickTriggersSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RelativeLayout) bindings[7]
            , (SwitchCompat) bindings[10]
            , (RelativeLayout) bindings[2]
            , (SwitchCompat) bindings[5]
            );
        ((SafeNestedScrollView) bindings[0]).setTag(null);
        // The cast on the line above requires a SafeNestedScrollView root, or construction throws
        // ClassCastException; setRootTag then attaches this binding to that root.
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
        return false;
    }
}

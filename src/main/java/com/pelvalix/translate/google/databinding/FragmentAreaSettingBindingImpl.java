package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.mg.base.view.SafeNestedScrollView;
import com.pelvalix.translate.google.R;

public class FragmentAreaSettingBindingImpl extends FragmentAreaSettingBinding  {

    /**
     * Fifteen ids, slots 1 to 15, none repeated; 0 is left out because SparseIntArray.get returns
     * 0 for an id that is not listed.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_top_layout, 1);
        sViewsWithIds.put(R.id.setting_translate_type_layout, 2);
        sViewsWithIds.put(R.id.setting_translate_type_titleview, 3);
        sViewsWithIds.put(R.id.setting_setting_translate_type_titleview, 4);
        sViewsWithIds.put(R.id.spaceview01, 5);
        sViewsWithIds.put(R.id.setting_auto_show_layout, 6);
        sViewsWithIds.put(R.id.setting_setting_auto_show_titleview, 7);
        sViewsWithIds.put(R.id.setting_setting_auto_show_summary_titleview, 8);
        sViewsWithIds.put(R.id.spaceView54, 9);
        sViewsWithIds.put(R.id.setting_auto_copy_source_view, 10);
        sViewsWithIds.put(R.id.setting_auto_copy_source_switch, 11);
        sViewsWithIds.put(R.id.spaceView55, 12);
        sViewsWithIds.put(R.id.setting_auto_copy_translate_view, 13);
        sViewsWithIds.put(R.id.setting_auto_copy_translate_switch, 14);
        sViewsWithIds.put(R.id.spaceview03, 15);
    }
    // dirty flag
    public long mDirtyFlags;

    // Nothing to bind; only clears the dirty flag.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Shares the lock with hasPendingBindings() and invalidateAll(), so this 64-bit write is never seen half-done by
            // them.
            mDirtyFlags = 0L;
        }
    }

    // Whether a rebind is pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Plain assignment, not a bit-or: whatever was pending collapses to 1.
                mDirtyFlags = 1;
        }
        // The flag is already set when requestRebind() runs, and the monitor is released first.
        requestRebind();
    }

    // Field changes never trigger a rebind.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentAreaSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentAreaSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (SafeNestedScrollView) bindings[0], (SwitchCompat) bindings[11], (SwitchCompat) bindings[14], (RelativeLayout) bindings[6], (TextView) bindings[8], (TextView) bindings[4], (RelativeLayout) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Views pass straight to super; mDirtyFlags keeps its default 0 because invalidateAll() is not called.
     */
    public FragmentAreaSettingBindingImpl(DataBindingComponent bindingComponent, View root,
            SafeNestedScrollView scrollView, SwitchCompat autoCopySourceSwitch, SwitchCompat autoCopyTranslateSwitch,
            RelativeLayout autoShowLayout, TextView autoShowSummaryTitleView, TextView autoShowTitleView,
            RelativeLayout translateTypeLayout) {
        super(bindingComponent, root, scrollView, autoCopySourceSwitch, autoCopyTranslateSwitch, autoShowLayout,
                autoShowSummaryTitleView, autoShowTitleView, translateTypeLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

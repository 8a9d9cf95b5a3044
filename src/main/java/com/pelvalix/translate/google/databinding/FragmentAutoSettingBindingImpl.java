package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.base.view.SafeNestedScrollView;
import com.pelvalix.translate.google.R;

public class FragmentAutoSettingBindingImpl extends FragmentAutoSettingBinding  {

    /**
     * Ten slots, 1 to 10; 0 is never listed since SparseIntArray.get gives 0 for unknown ids. Keep
     * each slot unique.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_top_layout, 1);
        sViewsWithIds.put(R.id.setting_auto_show_layout, 2);
        sViewsWithIds.put(R.id.setting_setting_auto_show_titleview, 3);
        sViewsWithIds.put(R.id.setting_setting_auto_show_summary_titleview, 4);
        sViewsWithIds.put(R.id.spaceview02, 5);
        sViewsWithIds.put(R.id.setting_auto_result_time_layout, 6);
        sViewsWithIds.put(R.id.setting_auto_result_time_textview, 7);
        sViewsWithIds.put(R.id.setting_auto_result_time_seekbar, 8);
        sViewsWithIds.put(R.id.setting_auto_result_time_progress_textview, 9);
        sViewsWithIds.put(R.id.spaceview03, 10);
    }
    // dirty flag
    public long mDirtyFlags;

    // Nothing to bind; only clears the dirty flag.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Whether a rebind is pending.
    @Override
    public final boolean hasPendingBindings() {
        // Read under the lock so a write from another thread's executeBindings() or invalidateAll() is visible here.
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
                // Overwrites rather than ORs: any earlier value becomes 1, which hasPendingBindings() still counts
                // as pending.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    // Field changes never trigger a rebind.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentAutoSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentAutoSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (SafeNestedScrollView) bindings[0], (TextView) bindings[7], (SeekBar) bindings[8], (RelativeLayout) bindings[6], (TextView) bindings[9]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No invalidateAll() here: mDirtyFlags starts at 0 and hasPendingBindings() is false until invalidateAll() is called.
     */
    public FragmentAutoSettingBindingImpl(DataBindingComponent bindingComponent, View root,
            SafeNestedScrollView scrollView, TextView resultTimeTextView, SeekBar resultTimeSeekBar,
            RelativeLayout resultTimeLayout, TextView resultTimeProgressTextView) {
        super(bindingComponent, root, scrollView, resultTimeTextView, resultTimeSeekBar, resultTimeLayout,
                resultTimeProgressTextView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

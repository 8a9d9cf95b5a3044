/*
 * Data-binding class for a settings screen with a read-aloud switch, an auto-result time seekbar
 * and related layouts, with construction delegated to SettingsBinding. A static table pairs view
 * ids with numbers, and a single dirty-flag word tracks whether a rebind is pending. requestRebind
 * marks the flag and schedules binding, invalidateAll clears it, and hasPendingBindings reports
 * it. All three touch the flag under the object's monitor, and no field change ever triggers a
 * rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.mg.base.view.SafeNestedScrollView;
import com.pelvalix.translate.google.R;

public final class SettingsBindingImpl extends SettingsBinding {
    /**
     * Pairs each listed view id with a number from 1 to 13, filled once in the static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        SettingsBindingImpl.sViewsWithIds.put(R.id.setting_top_layout, 1);
        SettingsBindingImpl.sViewsWithIds.put(R.id.setting_auto_show_layout, 2);
        SettingsBindingImpl.sViewsWithIds.put(R.id.setting_setting_auto_show_titleview, 3);
        SettingsBindingImpl.sViewsWithIds.put(R.id.setting_setting_auto_show_summary_titleview, 4);
        SettingsBindingImpl.sViewsWithIds.put(R.id.spaceview02, 5);
        SettingsBindingImpl.sViewsWithIds.put(R.id.setting_auto_result_time_layout, 6);
        SettingsBindingImpl.sViewsWithIds.put(R.id.setting_auto_result_time_textview, 7);
        SettingsBindingImpl.sViewsWithIds.put(R.id.setting_auto_result_time_seekbar, 8);
        SettingsBindingImpl.sViewsWithIds.put(R.id.setting_auto_result_time_progress_textview, 9);
        SettingsBindingImpl.sViewsWithIds.put(R.id.spaceview_read_aloud, 10);
        SettingsBindingImpl.sViewsWithIds.put(R.id.setting_read_aloud_layout, 11);
        SettingsBindingImpl.sViewsWithIds.put(R.id.read_aloud_switch, 12);
        SettingsBindingImpl.sViewsWithIds.put(R.id.spaceview03, 13);
    }

    public SettingsBindingImpl(BindingComponent bindingComponent, View root, MaterialSwitch readAloudSwitch,
            SafeNestedScrollView scrollView, TextView textView, SeekBar resultTimeSeekBar,
            RelativeLayout primaryLayout, RelativeLayout secondaryLayout, TextView progressTextView) {
        super(bindingComponent, root, readAloudSwitch, scrollView, textView, resultTimeSeekBar, primaryLayout,
                secondaryLayout, progressTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized(this) {
            // The flag is set before scheduling, so a pass that runs right away already sees
            // pending work. scheduleBindings is called after the lock is released.
            this.mDirtyFlags = 1L;
        }
        this.scheduleBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returning false tells the framework that the change needs no rebinding.
        return false;
    }
}

/*
 * Switch listener that saves the checked state under setting_uppercase_state in MMKV storage and
 * then asks the fragment to redraw its result image; with kind 0 the change is ignored.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.widget.CompoundButton;

import java.util.ArrayList;

public final class CheckedSettingListener implements CompoundButton.OnCheckedChangeListener {

    public final byte kind;
    public final Object target;

    public CheckedSettingListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Any non-zero kind treats target as a FullScreenSettingFragment. A mismatched target
        // throws ClassCastException.
        if (this.kind != 0) {
            FullScreenSettingFragment fullScreenSettingFragment = (FullScreenSettingFragment) this.target;
            ArrayList arrayList = FullScreenSettingFragment.speedRates;
            // requireContext throws if the fragment is not attached to a context.
            Context context = fullScreenSettingFragment.requireContext();
            MmkvUtils.getInstance(context).putBoolean("setting_uppercase_state", isChecked);
            fullScreenSettingFragment.refreshResultImage();
            return;
        }
    }
}

/*
 * Persists the floating-window auto-hide toggle and notifies listeners. Each check change saves
 * the boolean under key_float_hidde, then sends a local ACTION_FLOAT_AUTO_HIDDE broadcast.
 */
package unnamed;

import com.mg.base.SpUtil;

import android.content.Intent;
import android.widget.CompoundButton;

public final class FloatHiddenCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FloatSettingFragment fragment;

    public FloatHiddenCheckListener(FloatSettingFragment which) {
        this.fragment = which;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        FloatSettingFragment floatSettingFragment = this.fragment;
        SpUtil.getInstance(floatSettingFragment.requireContext()).saveBoolean("key_float_hidde", isChecked);
        // The value is saved before the broadcast, so receivers can read the new setting when they
        // handle the intent.
        LocalBroadcaster.getInstance(floatSettingFragment.requireContext()).sendBroadcast(new Intent("ACTION_FLOAT_AUTO_HIDDE"));
    }
}

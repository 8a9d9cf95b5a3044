/*
 * Saves a floating-window switch from the settings fragment and announces the change inside the
 * app. Kind 0 stores the key_float_tiebian boolean and broadcasts ACTION_FLOAT_AUTO_ALIGN; any
 * other kind stores key_float_hidde and broadcasts ACTION_FLOAT_AUTO_HIDDE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mg.base.SpUtil;
import com.pelvalix.translate.google.module.setting.SettingFloatFragment;

public final class FloatSettingSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingFloatFragment fragment;
    public final int kind;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingFloatFragment settingFloatFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so the switch must only fire while the fragment is attached.
                Context contextRequireContext = settingFloatFragment.requireContext();
                SpUtil.getInstance(contextRequireContext).saveBoolean("key_float_tiebian", isChecked);
                // The intent carries no extras; the value is saved before sending, so it is
                // already stored when the local broadcast goes out.
                LocalBroadcastManager.getInstance(settingFloatFragment.requireContext()).sendBroadcast(new Intent("ACTION_FLOAT_AUTO_ALIGN"));
                break;
            default:
                Context contextRequireContext2 = settingFloatFragment.requireContext();
                SpUtil.getInstance(contextRequireContext2).saveBoolean("key_float_hidde", isChecked);
                LocalBroadcastManager.getInstance(settingFloatFragment.requireContext()).sendBroadcast(new Intent("ACTION_FLOAT_AUTO_HIDDE"));
                break;
        }
    }

    public FloatSettingSwitchListener(SettingFloatFragment settingFloatFragment, int kind) {
        this.kind = kind;
        this.fragment = settingFloatFragment;
    }
}

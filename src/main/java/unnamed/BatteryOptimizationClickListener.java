package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import com.pelvalix.translate.google.module.setting.TranslateSettingFragment;

/**
 * The battery entry of the settings: asks the system to exempt the app from battery optimization,
 * or, when it already is, opens the system list where the user can take the exemption back.
 */
public final class BatteryOptimizationClickListener implements Preference.OnPreferenceClickListener {
    public final TranslateSettingFragment fragment;
    public final boolean ignoring;

    public BatteryOptimizationClickListener(TranslateSettingFragment fragment, boolean ignoring) {
        this.fragment = fragment;
        this.ignoring = ignoring;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (this.fragment.getActivity() == null) {
            return false;
        }
        Intent intent;
        if (this.ignoring) {
            intent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
        } else {
            intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            intent.setData(Uri.parse("package:" + this.fragment.getActivity().getPackageName()));
        }
        try {
            if (intent.resolveActivity(this.fragment.getActivity().getPackageManager()) != null) {
                this.fragment.startActivity(intent);
            }
        } catch (Exception unused) {
        }
        return true;
    }
}

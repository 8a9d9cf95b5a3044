/*
 * Handles the two buttons of the smart region settings screen, chosen by kind. Kind 0 resets the
 * settings to defaults, loads them back into the UI and shows a toast. Any other kind shows a
 * saved toast, builds the detection config and closes the activity.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.pelvalix.translate.google.module.file.SmartRegionSettingsActivity;

public final class SettingsButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final SmartRegionSettingsActivity activity;

    public SettingsButtonClickListener(SmartRegionSettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int kind = this.kind;
        SmartRegionSettingsActivity activity = this.activity;
        switch (kind) {
            case 0: {
                activity.settings.applyDefaults();
                // Reloading after applyDefaults makes the widgets show the reset values instead of
                // the old ones.
                activity.loadSettingsToUi();
                Toast.makeText(activity, "已重置为默认设置", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                int defaultValue = SmartRegionSettingsActivity.defaultValue;
                Toast.makeText(activity, "设置已保存", Toast.LENGTH_SHORT).show();
                activity.settings.buildDetectionConfig().toString();
                activity.finish();
                return;
            }
        }
    }
}

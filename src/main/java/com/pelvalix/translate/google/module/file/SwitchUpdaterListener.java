/*
 * Serves two unrelated roles, depending on what target holds. As a SwitchUpdater it writes one
 * smart region boolean preference chosen by switchId. As a dialog button listener it closes the
 * dialog and loads every history record for HistoryFragment.ClearAllCallback. apply casts target
 * to SmartRegionSettings and onClick casts it to HistoryFragment, so each instance must be built
 * with the target type its role needs, or the cast throws ClassCastException.
 */
package com.pelvalix.translate.google.module.file;

import com.mg.translation.dialog.UnifiedDialog;
import com.mg.translation.intelligent.SmartRegionSettings;

public final class SwitchUpdaterListener implements SmartRegionSettingsActivity.SwitchUpdater, UnifiedDialog.OnButtonClickListener {
    public final int switchId;
    public final Object target;
    public SwitchUpdaterListener(Object target, int switchId) {
        this.switchId = switchId;
        this.target = target;
    }

    @Override
    public void apply(boolean enabled) {
        int id = this.switchId;
        SmartRegionSettings smartRegionSettings = (SmartRegionSettings) this.target;
        // Ids 0 to 4 map to auto select, show info, animation, vibration and smart merge. Any
        // other id, for example 5 or -1, writes smart_region_multilang.
        switch (id) {
            case 0:
                smartRegionSettings.preferences.putBoolean("smart_region_auto_select", enabled);
                break;
            case 1:
                smartRegionSettings.preferences.putBoolean("smart_region_show_info", enabled);
                break;
            case 2:
                smartRegionSettings.preferences.putBoolean("smart_region_animation", enabled);
                break;
            case 3:
                smartRegionSettings.preferences.putBoolean("smart_region_vibration", enabled);
                break;
            case 4:
                smartRegionSettings.preferences.putBoolean("smart_region_smart_merge", enabled);
                break;
            default:
                smartRegionSettings.preferences.putBoolean("smart_region_multilang", enabled);
                break;
        }
    }

    @Override
    public void onClick(UnifiedDialog dialog) {
        HistoryFragment fragment = (HistoryFragment) this.target;
        fragment.getClass();
        dialog.dismiss();
        // The dialog is dismissed before all records are loaded, and HistoryFragment.ClearAllCallback handles the
        // result.
        fragment.historyManager.loadAllRecords(new HistoryFragment.ClearAllCallback(fragment));
    }
}

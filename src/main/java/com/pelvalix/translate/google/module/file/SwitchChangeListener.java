/*
 * Forwards a switch toggle on the smart region settings screen to its SwitchUpdater and then
 * re-syncs the preset selection.
 */
package com.pelvalix.translate.google.module.file;

import android.widget.CompoundButton;

public final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SmartRegionSettingsActivity activity;
    public final SmartRegionSettingsActivity.SwitchUpdater updater;
    public SwitchChangeListener(SmartRegionSettingsActivity activity, SmartRegionSettingsActivity.SwitchUpdater updater) {
        this.activity = activity;
        this.updater = updater;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SmartRegionSettingsActivity activity = this.activity;
        // While the activity itself is changing switches to refresh its UI, updatingUi is set. In
        // that case the change is not written back to settings and does not trigger another preset
        // sync.
        if (!activity.updatingUi) {
            updater.apply(isChecked);
            activity.syncPresetSelection();
        }
    }
}

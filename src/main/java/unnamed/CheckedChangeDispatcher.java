/*
 * Listens to the volume-key shortcut switch on QuickTriggersFragment and stores its state. It only
 * lets the switch turn on when the app may draw overlays.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.provider.Settings;
import android.widget.CompoundButton;

import com.pelvalix.translate.google.R;

/**
 * Guards the volume-key shortcut switch.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final byte type;
    public final Object target;

    public CheckedChangeDispatcher(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (this.type) {
            default:
                QuickTriggersFragment fragment = (QuickTriggersFragment) this.target;
                // Turning the switch off never needs the permission. When turning on without it,
                // the switch is set back to false and a confirm dialog with the permission tips is
                // shown, passing CallbackDispatcher type 1.
                if (checked && !Settings.canDrawOverlays(fragment.requireContext())) {
                    // Reverting here means nothing is written to storage for this attempt, so the
                    // stored value stays as it was.
                    button.setChecked(false);
                    DialogHelper.createConfirmDialog(
                            fragment.requireContext(),
                            null,
                            fragment.getString(R.string.volume_key_shortcut_permission_tips),
                            fragment.getString(R.string.float_permission_open),
                            fragment.getString(android.R.string.cancel),
                            false,
                            new CallbackDispatcher(fragment, (byte) 1),
                            null
                    );
                } else {
                    MmkvUtils.getInstance(fragment.requireContext()).putBoolean("VOLUME_KEY_SHORTCUT_ENABLED", checked);
                }
                break;
        }
    }
}

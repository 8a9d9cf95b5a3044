/*
 * Handles two dialogs of the translate settings fragment, chosen by kind. Kind 0 puts the stored
 * inpaint-engine prompt state back to its never-asked values, shows a toast and refreshes that
 * summary. Any other kind stores the chosen dark-mode index, applies it, refreshes the dark-mode
 * summary and dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.setting.TranslateSettingFragment;
import com.pelvalix.translate.google.utils.DarkModeManager;

public final class TranslateSettingDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final TranslateSettingFragment fragment;

    public TranslateSettingDialogListener(TranslateSettingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        TranslateSettingFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // Skipped when the fragment is detached, because requireContext throws
                // IllegalStateException then.
                if (fragment.isAdded()) {
                    MmkvUtils mmkv = MmkvUtils.getInstance(fragment.requireContext());
                    // The choice, decline count and last-prompt timestamp are all reset together,
                    // so the prompt state starts over as if never shown.
                    mmkv.putString("INPAINT_ENGINE_CHOICE", "NEVER_ASKED");
                    mmkv.putInt(0, "INPAINT_ENGINE_DECLINE_COUNT");
                    mmkv.putLong(0L, "INPAINT_ENGINE_LAST_PROMPT_TS");
                    Toast.makeText(fragment.requireContext(), R.string.inpaint_engine_reset_toast, Toast.LENGTH_SHORT).show();
                    fragment.updateInpaintEngineSummary();
                    return;
                }
                return;
            }
            default: {
                MmkvUtils mmkv = MmkvUtils.getInstance(fragment.requireContext());
                // which is the index of the tapped item and is stored and applied unchanged, so
                // the list position is the stored dark-mode value.
                mmkv.putInt(which, "dark_mode_setting");
                DarkModeManager.setDarkMode(which);
                fragment.updateDarkModeSummary();
                dialog.dismiss();
                return;
            }
        }
    }
}

/*
 * Handles clicks on four preference rows of the translation settings screen, each picked by the
 * mode. The rows open the offline model manager, offer a dark-mode choice, show the inpainting
 * engine dialog, and open the system per-app language settings. The dialogs it builds pass the
 * user's choice back to the fragment through listener objects that hold a reference to it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import com.mg.translation.erasure.InpaintEnginePreference;
import com.mg.translation.erasure.InpaintModelManager;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.setting.InpaintDownloadClickListener;
import com.pelvalix.translate.google.module.setting.TranslateSettingFragment;
import com.pelvalix.translate.google.module.setting.offline.OfflineModelManagerActivity;
import com.pelvalix.translate.google.utils.DarkModeManager;

public final class SettingsPreferenceClickListener implements Preference.OnPreferenceClickListener {
    /**
     * 0 is offline models, 1 is dark mode, 2 is the inpaint engine, and any other value is the app
     * language. The return value tells the preference framework whether the click was handled.
     */
    public final int mode;
    public final TranslateSettingFragment fragment;

    public SettingsPreferenceClickListener(TranslateSettingFragment translateSettingFragment, int mode) {
        this.mode = mode;
        this.fragment = translateSettingFragment;
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        switch (this.mode) {
            case 0:
                TranslateSettingFragment translateSettingFragment = this.fragment;
                Context requireContext = translateSettingFragment.requireContext();
                // requireContext throws if the fragment is detached, so this row assumes the
                // fragment is attached when clicked.
                requireContext.startActivity(new Intent(requireContext, OfflineModelManagerActivity.class));
                return true;
            case 1:
                TranslateSettingFragment translateSettingFragment2 = this.fragment;
                // The array order must match the values DarkModeManager.getDarkMode returns,
                // because that value is used directly as the checked index. For example, a stored
                // value of 2 pre-selects the dark option.
                String[] strArr = {translateSettingFragment2.getString(R.string.dark_mode_follow_system), translateSettingFragment2.getString(R.string.dark_mode_light), translateSettingFragment2.getString(R.string.dark_mode_dark)};
                int currentMode = DarkModeManager.getDarkMode(translateSettingFragment2.requireContext());
                AlertDialog.Builder builder = new AlertDialog.Builder(translateSettingFragment2.requireContext());
                builder.setTitle(R.string.dark_mode_title);
                builder.setSingleChoiceItems(strArr, currentMode, new TranslateSettingDialogListener(translateSettingFragment2, 1));
                // Cancel has no listener, so it only dismisses the dialog.
                builder.setNegativeButton(R.string.cancel, null);
                builder.show();
                return true;
            case 2:
                // Skips the dialog when the fragment has no context, but still reports the click
                // as handled.
                if (this.fragment.getContext() != null) {
                    // Read here to decide whether to offer the download button. The same check is
                    // read again below to choose the message.
                    boolean isModelDownloaded = InpaintModelManager.getInstance(this.fragment.requireContext()).isModelReady();
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(this.fragment.requireContext());
                    builder2.setTitle(R.string.inpaint_engine_setting_title);
                    InpaintEnginePreference.Choice choice = InpaintEnginePreference.getChoice(this.fragment.requireContext());
                    boolean isModelDownloaded2 = InpaintModelManager.getInstance(this.fragment.requireContext()).isModelReady();
                    InpaintEnginePreference.Choice choice2 = InpaintEnginePreference.Choice.USE_ONNX;
                    // USE_ONNX gives the ready or pending text depending on the model,
                    // USE_LIGHTWEIGHT gives the lightweight text, and any other choice gives the
                    // never-asked text.
                    builder2.setMessage(this.fragment.getString(choice == choice2 ? isModelDownloaded2 ? R.string.inpaint_engine_setting_state_onnx_ready : R.string.inpaint_engine_setting_state_onnx_pending : choice == InpaintEnginePreference.Choice.USE_LIGHTWEIGHT ? R.string.inpaint_engine_setting_state_lightweight : R.string.inpaint_engine_setting_state_never_asked));
                    builder2.setNegativeButton(R.string.cancel, null);
                    // The download button appears only while the model is not ready, so a ready
                    // model shows only cancel and reset.
                    if (!isModelDownloaded) {
                        builder2.setPositiveButton(R.string.inpaint_engine_setting_btn_download, new InpaintDownloadClickListener(this.fragment));
                    }
                    // Reset is always offered and is handled by the dialog listener built with
                    // selector 0.
                    builder2.setNeutralButton(R.string.inpaint_engine_setting_btn_reset, new TranslateSettingDialogListener(this.fragment, 0));
                    builder2.show();
                }
                return true;
            default:
                try {
                    Intent intent = new Intent("android.settings.APP_LOCALE_SETTINGS");
                    // The package URI limits the system screen to this app's language setting.
                    intent.setData(Uri.parse("package:" + this.fragment.requireContext().getPackageName()));
                    this.fragment.startActivity(intent);
                } catch (Exception e) {
                }
                // Any failure to start the activity is caught and ignored. This row returns false
                // in both outcomes, unlike the other three.
                return false;
        }
    }
}

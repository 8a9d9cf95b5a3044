/*
 * Root settings screen built from a preference XML. It binds the navigation entries and the
 * language, battery, dark-mode, offline-model and inpaint-engine items, and keeps two summaries
 * and the battery switch in line with stored state. onCreatePreferences looks up each key, skips
 * any the XML lacks, and caches the battery, dark-mode and inpaint preferences in fields. onResume
 * refreshes the inpaint summary and re-reads the battery exemption, which can change while the
 * screen is not showing. InpaintDownloadListener writes the ONNX choice back and refreshes the
 * summary.
 */
package com.pelvalix.translate.google.module.setting;

import android.os.Build;
import android.os.PowerManager;

import androidx.preference.Preference;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;

import com.mg.base.BaseUtils;
import com.mg.translation.erasure.InpaintEnginePreference;
import com.mg.translation.erasure.InpaintModelManager;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.dialog.InpaintModelDownloadDialog;
import com.pelvalix.translate.google.utils.DarkModeManager;

import unnamed.BatteryOptimizationClickListener;
import unnamed.SettingsNavigator;
import unnamed.SettingsPreferenceClickListener;
import unnamed.TaskRunnableCallback;

/**
 * 设置
 */
public class TranslateSettingFragment extends PreferenceFragmentCompat {
    /**
     * This is set only when an activity is attached during onCreatePreferences, and onResume
     * null-checks it before use.
     */
    public PowerManager powerManager;
    public SwitchPreference batteryPreference;
    public Preference darkModePreference;
    public Preference inpaintEnginePreference;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.translate_preferences, rootKey);
        // Each navigation entry gets a SettingsNavigator with its own index from 0 to 7, wrapped
        // by bindClickPreference so that a click runs it.
        bindClickPreference(new SettingsNavigator(this, 0), "key_full_screen_setting");
        bindClickPreference(new SettingsNavigator(this, 1), "key_subtitle_screen_setting");
        bindClickPreference(new SettingsNavigator(this, 2), "key_comic_screen_setting");
        bindClickPreference(new SettingsNavigator(this, 3), "key_float_setting");
        bindClickPreference(new SettingsNavigator(this, 4), "key_quick_trigger_setting");
        bindClickPreference(new SettingsNavigator(this, 5), "key_area_screen_setting");
        bindClickPreference(new SettingsNavigator(this, 6), "key_auto_translate_setting");
        bindClickPreference(new SettingsNavigator(this, 7), "key_chat_translate_setting");
        Preference findPreference = findPreference("other_language_key");
        if (findPreference != null) {
            // The language entry is hidden below Android 13 (TIRAMISU) and on the "samsung"
            // channel. Everywhere else it gets click handler index 3.
            boolean isSamsung = "samsung".equals(BaseUtils.getUmengChannel(requireContext()));
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || isSamsung) {
                findPreference.setVisible(false);
            } else {
                findPreference.setOnPreferenceClickListener(new SettingsPreferenceClickListener(this, 3));
            }
        }

        if (getActivity() != null) {
            // The switch shows whether the app is exempt from battery optimizations, and the click
            // listener is built with the value read at this moment.
            powerManager = (PowerManager) getActivity().getSystemService("power");
            boolean ignoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(getActivity().getPackageName());
            batteryPreference = findPreference("other_dianci_key");
            if (batteryPreference != null) {
                batteryPreference.setChecked(ignoringBatteryOptimizations);
                batteryPreference.setOnPreferenceClickListener(new BatteryOptimizationClickListener(this, ignoringBatteryOptimizations));
            }
        }
        darkModePreference = findPreference("dark_mode_key");
        if (darkModePreference != null) {
            updateDarkModeSummary();
            darkModePreference.setOnPreferenceClickListener(new SettingsPreferenceClickListener(this, 1));
        }
        Preference modelPreference = findPreference("offline_model_manager_key");
        if (modelPreference != null) {
            modelPreference.setOnPreferenceClickListener(new SettingsPreferenceClickListener(this, 0));
        }
        inpaintEnginePreference = findPreference("key_inpaint_engine_setting");
        if (inpaintEnginePreference != null) {
            updateInpaintEngineSummary();
            inpaintEnginePreference.setOnPreferenceClickListener(new SettingsPreferenceClickListener(this, 2));
        }
    }

    /**
     * This returns early when there is no cached preference or no context, which lets it be called
     * from onCreatePreferences, onResume and the download listener.
     */
    public void updateInpaintEngineSummary() {
        if (inpaintEnginePreference == null || getContext() == null) return;
        InpaintEnginePreference.Choice choice = InpaintEnginePreference.getChoice(requireContext());
        boolean modelReady = InpaintModelManager.getInstance(requireContext()).isModelReady();

        // The default is the never-asked text. USE_LIGHTWEIGHT maps to one fixed text, and
        // USE_ONNX is split by model readiness, so USE_ONNX with no ready model shows the pending
        // text.
        int summaryResId = R.string.inpaint_engine_setting_state_never_asked;
        if (choice == InpaintEnginePreference.Choice.USE_ONNX) {
            summaryResId = modelReady
                    ? R.string.inpaint_engine_setting_state_onnx_ready
                    : R.string.inpaint_engine_setting_state_onnx_pending;
        } else if (choice == InpaintEnginePreference.Choice.USE_LIGHTWEIGHT) {
            summaryResId = R.string.inpaint_engine_setting_state_lightweight;
        }

        inpaintEnginePreference.setSummary(inpaintEnginePreference.getContext().getString(summaryResId));
    }

    /**
     * Keys missing from the XML are skipped without error.
     */
    public void bindClickPreference(Runnable runnable, String key) {
        Preference findPreference = findPreference(key);
        if (findPreference != null) {
            findPreference.setOnPreferenceClickListener(new TaskRunnableCallback(runnable));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is re-run on every resume, so the summary matches the stored choice and the model
        // state whenever the screen returns.
        updateInpaintEngineSummary();
        if (powerManager == null || batteryPreference == null || getActivity() == null) {
            return;
        }
        // Any exception from the query leaves the switch at its last value.
        try {
            boolean ignoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(getActivity().getPackageName());
            batteryPreference.setChecked(ignoringBatteryOptimizations);
        } catch (Exception ignored) {
            // 保持当前状态
        }
    }

    public void updateDarkModeSummary() {
        if (darkModePreference != null) {
            int currentMode = DarkModeManager.getDarkMode(requireContext());
            // The array index equals the stored mode, so 0 shows follow-system, 1 shows light and
            // 2 shows dark.
            String[] modeNames = {
                getString(R.string.dark_mode_follow_system),
                getString(R.string.dark_mode_light),
                getString(R.string.dark_mode_dark)
            };
            // Any other stored value leaves the summary as it was.
            if (currentMode >= 0 && currentMode < modeNames.length) {
                darkModePreference.setSummary(modeNames[currentMode]);
            }
        }
    }

    /**
     * Listener given to InpaintModelDownloadDialog. Cancelling does nothing; confirming stores
     * USE_ONNX and refreshes the summary.
     */
    static class InpaintDownloadListener implements InpaintModelDownloadDialog.Listener {
        public final TranslateSettingFragment fragment;

        public InpaintDownloadListener(TranslateSettingFragment translateSettingFragment) {
            fragment = translateSettingFragment;
        }

        @Override
        public void onDownloadCancelled() {
        }

        @Override
        public void onDownloadConfirmed() {
            // The isAdded check keeps requireContext from throwing when the dialog outlives the
            // fragment.
            if (fragment.isAdded()) {
                InpaintEnginePreference.saveChoice(fragment.requireContext(), InpaintEnginePreference.Choice.USE_ONNX);
                fragment.updateInpaintEngineSummary();
            }
        }
    }
}

package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.ai.AiEnhancementManager;
import com.mg.translation.floatview.SpeedSettingView;
import com.pelvalix.translate.google.module.file.SmartRegionSettingsActivity;
import com.pelvalix.translate.google.module.image.TextFragmentV4;
import com.pelvalix.translate.google.module.setting.SettingChatFragment;
import com.pelvalix.translate.google.module.text.TextTranslationViewModel;

/**
 * Several toggles share this listener. Selector decides how target is cast, so a target of the
 * wrong type throws ClassCastException on the first change.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int selector;
    public final Object target;

    public CheckedChangeListener(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Object obj = this.target;
        switch (this.selector) {
            case 0:
                Chip.a((Chip) obj, compoundButton, z);
                return;
            case 1:
                MmkvUtils.getInstance(((SettingChatFragment) obj).requireContext()).putBoolean("CHAT_EDITTEXT_TYPE_KEY", z);
                return;
            case 2:
                SmartRegionSettingsActivity smartRegionSettingsActivity = (SmartRegionSettingsActivity) obj;
                // While the screen sets controls itself, changes are not saved back.
                if (!smartRegionSettingsActivity.updatingUi) {
                    smartRegionSettingsActivity.settings.preferences.putBoolean("smart_region_enable", z);
                    smartRegionSettingsActivity.setControlsEnabled(z);
                    smartRegionSettingsActivity.syncPresetSelection();
                    return;
                }
                return;
            case 3:
                SpeedSettingView speedSettingView = (SpeedSettingView) obj;
                int i = SpeedSettingView.DEFAULT_INDEX;
                MmkvUtils.getInstance(speedSettingView.appContext).putBoolean("SPEED_SOURCE_SHOW_KEY", z);
                // The payload is an empty string; subscribers react to the event itself, not its
                // value.
                LiveEventBus.get("SETTING_HIDE_SOURCE_VALUE_CHANGE", String.class).post("");
                return;
            default:
                TextFragmentV4 textFragmentV4 = (TextFragmentV4) obj;
                // Nothing runs while the fragment has suppressed this listener.
                if (!textFragmentV4.suppressCheckListener) {
                    if (z) {
                        AiEnhancementManager aiEnhancementManager = AiEnhancementManager.getInstance();
                        Context requireContext = textFragmentV4.requireContext();
                        aiEnhancementManager.getClass();
                        // Turning AI on without quota shows the limit dialog and resets the toggle
                        // instead of enabling AI mode. Turning it off never checks quota.
                        if (!AiEnhancementManager.hasAiQuota(requireContext)) {
                            textFragmentV4.showDailyLimitDialog();
                            textFragmentV4.resetAiToggle();
                            return;
                        }
                    }
                    // aiMode is updated even when viewModel is null.
                    textFragmentV4.aiMode = z;
                    TextTranslationViewModel textTranslationViewModel = textFragmentV4.viewModel;
                    if (textTranslationViewModel != null) {
                        textTranslationViewModel.translating.setValue(Boolean.valueOf(z));
                    }
                    if (!z) {
                        textFragmentV4.resetResults();
                        return;
                    }
                    TextTranslationViewModel textTranslationViewModel2 = textFragmentV4.viewModel;
                    Boolean showAiResult = textTranslationViewModel2 != null ? (Boolean) textTranslationViewModel2.showAiResult.getValue() : null;
                    // A missing showAiResult counts as false, so AI translation runs unless a
                    // result is already shown.
                    if (showAiResult == null || !showAiResult.booleanValue()) {
                        String outputText = textFragmentV4.getOutputText();
                        String inputText = textFragmentV4.getInputText();
                        // Enabling AI needs both input text and an existing translation; otherwise
                        // nothing more happens. Stored language preferences may be null and are
                        // passed on as they are.
                        if (TextUtils.isEmpty(outputText) || TextUtils.isEmpty(inputText)) {
                            return;
                        }
                        textFragmentV4.translateWithAi(inputText, MmkvUtils.getInstance(textFragmentV4.requireContext().getApplicationContext()).getString("text_source_country_language", null), MmkvUtils.getInstance(textFragmentV4.requireContext().getApplicationContext()).getString("text_translate_country_language", null), null);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

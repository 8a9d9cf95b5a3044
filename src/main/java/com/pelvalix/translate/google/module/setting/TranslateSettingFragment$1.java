package com.pelvalix.translate.google.module.setting;

import com.mg.translation.erasure.InpaintEnginePreference;
import com.pelvalix.translate.google.dialog.InpaintModelDownloadDialog;

/**
 * Listener for the model download dialog. Cancelling changes nothing.
 */
class TranslateSettingFragment$1 implements InpaintModelDownloadDialog.Listener {
    public final TranslateSettingFragment fragment;

    public TranslateSettingFragment$1(TranslateSettingFragment translateSettingFragment) {
        fragment = translateSettingFragment;
    }

    @Override
    public void onDownloadCancelled() {
    }

    @Override
    public void onDownloadConfirmed() {
        // Saves the ONNX choice only while attached, because requireContext throws otherwise. The
        // summary is then refreshed.
        if (fragment.isAdded()) {
            InpaintEnginePreference.saveChoice(fragment.requireContext(), InpaintEnginePreference.Choice.USE_ONNX);
            fragment.updateInpaintEngineSummary();
        }
    }
}

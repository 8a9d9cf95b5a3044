/*
 * Dialog button handler that opens the inpaint model download dialog from the settings fragment,
 * passing a listener that stores the ONNX engine choice when the download is confirmed.
 */
package com.pelvalix.translate.google.module.setting;

import android.content.DialogInterface;

import com.pelvalix.translate.google.dialog.InpaintModelDownloadDialog;

public final class InpaintDownloadClickListener implements DialogInterface.OnClickListener {
    public final TranslateSettingFragment fragment;

    public InpaintDownloadClickListener(TranslateSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The button can be pressed after the fragment has been detached, and requireContext would
        // then throw, so nothing is shown in that case.
        if (!fragment.isAdded()) {
            return;
        }
        new InpaintModelDownloadDialog(fragment.requireContext(), new TranslateSettingFragment.InpaintDownloadListener(fragment)).show();
    }
}

package com.pelvalix.translate.google.module.pop;

import com.mg.translation.dialog.UnifiedDialog;
import com.pelvalix.translate.google.dialog.BubbleModelDownloadDialog;

/**
 * Confirms a switch of the OCR engine that first needs the user's consent (the on-device
 * engine's notice, the bubble model download): switches the dialog to flag/name.
 */
class BottomOcrDialog$1 implements BubbleModelDownloadDialog.Listener, UnifiedDialog.OnButtonClickListener {
    public final BottomOcrDialog dialog;
    public final int flag;
    public final String name;

    public BottomOcrDialog$1(BottomOcrDialog dialog, int flag, String name) {
        this.dialog = dialog;
        this.flag = flag;
        this.name = name;
    }

    @Override
    public void onConfirm() {
        dialog.changeOcrType(flag, name);
    }

    @Override
    public void onClick(UnifiedDialog unifiedDialog) {
        dialog.changeOcrType(flag, name);
    }
}

/*
 * Handles taps on OCR engine entries in a BottomOcrDialog. It reads the tapped OcrTypeVO and
 * compares its flag with the stored engine for the dialog's mode. Taps that match the stored
 * engine are ignored. Flag 12 first asks for confirmation and flag 15 first needs a downloaded
 * bubble model; both hand the flag and name to EngineSwitchConfirmListener. Any other new flag
 * calls changeOcrType at once.
 */
package com.pelvalix.translate.google.module.pop;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.dialog.UnifiedDialog;
import com.mg.translation.ocr.bubble.BubbleModelManager;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.pelvalix.translate.google.dialog.BubbleModelDownloadDialog;

import unnamed.DispatchAdapter;

public final class OcrTypeClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BottomOcrDialog bottomOcrDialog;

    public OcrTypeClickListener(BottomOcrDialog bottomOcrDialog) {
        this.bottomOcrDialog = bottomOcrDialog;
    }

    @Override
    public final void onClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        BottomOcrDialog bottomOcrDialog = this.bottomOcrDialog;
        Context context = bottomOcrDialog.context;
        // An out-of-range position or a null item ends the method without any action.
        if (position >= 0 && position < baseQuickAdapter.getItems().size()) {
            OcrTypeVO vo = (OcrTypeVO) baseQuickAdapter.getItem(position);
            if (vo != null) {
                int flag = vo.getFlag();
                String name = vo.getName();
                // Comic mode and normal mode keep separate keys with different defaults. Example:
                // in comic mode with nothing stored, current is 15, so tapping flag 15 does
                // nothing.
                int current = bottomOcrDialog.isComicMode
                        ? MmkvUtils.getInstance(context).getInt("comic_ocr_type", 15)
                        : MmkvUtils.getInstance(context).getInt("ocr_type", 2);
                if (flag != current) {
                    // Returns right after showing the dialog, so changeOcrType is never called
                    // directly for flag 12. The switch is left to the positive action.
                    if (flag == 12) {
                        UnifiedDialog.Builder builder = new UnifiedDialog.Builder(context);
                        builder.title = context.getString(R.string.on_device_ocr_switch_title);
                        builder.message = context.getString(R.string.zhipu_ocr_switch_message);
                        String okText = context.getString(android.R.string.ok);
                        BottomOcrDialog.EngineSwitchConfirmListener callbackAdapter =
                                new BottomOcrDialog.EngineSwitchConfirmListener(bottomOcrDialog, flag, name);
                        builder.positiveText = okText;
                        builder.positiveListener = callbackAdapter;
                        String cancelText = context.getString(android.R.string.cancel);
                        // The cancel button gets a DispatchAdapter with code 19, so cancelling
                        // does not touch the stored engine.
                        DispatchAdapter cancelClickListener = new DispatchAdapter(19);
                        builder.negativeText = cancelText;
                        builder.negativeListener = cancelClickListener;
                        builder.show();
                        return;
                    }
                    // If the model is already downloaded, no dialog is shown and the code falls
                    // through to the immediate switch below.
                    if (flag == 15 && !BubbleModelManager.getInstance(context).isModelDownloaded()) {
                        new BubbleModelDownloadDialog(context, new BottomOcrDialog.EngineSwitchConfirmListener(bottomOcrDialog, flag, name)).show();
                        return;
                    }
                    bottomOcrDialog.changeOcrType(flag, name);
                }
            }
        }
    }
}

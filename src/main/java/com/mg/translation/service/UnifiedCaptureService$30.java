/*
 * Handles the callbacks of the translation overlay for one capture. Toasts and the settings dialog
 * go to the service's managers, and a copy swaps in a plain result window. Opening the editor
 * hands the image and OCR data to the shared editor holder and closes the overlays. Closing tears
 * the overlays down and then uses the captured request's flag to pick between resetting the
 * auto-translate pipeline and offering an ad. Every callback works through the shared service
 * fields reached via the held service reference.
 */
package com.mg.translation.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.editor.EditorDataHolder;
import com.mg.translation.floatview.FloatWindowManager;
import com.mg.translation.floatview.ResultOrdinaryView;
import com.mg.translation.floatview.TranslationView;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.vo.CaptureVO;

import java.util.List;

class UnifiedCaptureService$30 implements TranslationView.TranslationListen {
    /**
     * The capture request this overlay belongs to; only its flag is read, in onDestroy.
     */
    public final CaptureVO captureVo;
    public final UnifiedCaptureService service;

    public UnifiedCaptureService$30(UnifiedCaptureService service, CaptureVO captureVo) {
        this.captureVo = captureVo;
        this.service = service;
    }

    @Override
    public void onShowToast(String content) {
        service.floatWindowManager.showToast(service.getApplicationContext(), content);
    }

    @Override
    public void onCopyTranslationResult(OcrResultVO vo) {
        FloatWindowManager floatWindowManager = service.floatWindowManager;
        Context context = service.getApplicationContext();
        UnifiedCaptureService$30$1 listener = new UnifiedCaptureService$30$1(this);
        // Any earlier result window is removed first, so the manager holds at most one. The new
        // view is assigned to resultOrdinaryView before it is added, and the field is set back to
        // null when addViewSafely reports failure, so it never points at a view that was not
        // attached.
        floatWindowManager.removeResultOrdinaryView(context);
        if (!floatWindowManager.addViewSafely(context, floatWindowManager.resultOrdinaryView = new ResultOrdinaryView(context, vo, listener),
                FloatWindowManager.createLayoutParams(context))) {
            floatWindowManager.resultOrdinaryView = null;
        }
    }

    @Override
    public void onShowSettingsDialog() {
        service.floatSettingsManager.showSettingsDialog();
    }

    @Override
    public void onEditImageOpen(Bitmap originalBitmap,
                                List ocrRegionsWithText,
                                String sourceLanguage,
                                boolean isComicMode) {
        // The data travels through the shared holder rather than intent extras, so it must be
        // stored before the activity starts; the catch below clears it again when the start fails.
        EditorDataHolder.getInstance().update(originalBitmap, ocrRegionsWithText, sourceLanguage, isComicMode);

        // 关闭翻译覆盖层
        service.floatWindowManager.removeAppTranslationView(service.getApplicationContext());
        service.floatWindowManager.removeResultOrdinaryView(service.getApplicationContext());

        // 打开图片编辑页面
        Intent editorIntent = new Intent("com.pelvalix.translate.google.module.editor.TranslationImageEditorActivity");
        editorIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        editorIntent.setPackage(service.getPackageName());
        try {
            service.startActivity(editorIntent);
        } catch (Exception e) {
            e.getMessage();
            EditorDataHolder.getInstance().clear();
        }
    }

    @Override
    public void onDestroy() {
        service.floatWindowManager.removeAppTranslationView(service.getApplicationContext());
        service.floatWindowManager.removeResultOrdinaryView(service.getApplicationContext());
        // Posts an empty string on the AREA_CLEAR_STATE_CHANGE key so observers of that key learn
        // the overlay was closed.
        LiveEventBus.get("AREA_CLEAR_STATE_CHANGE", String.class).post("");
        if (captureVo.getFlag() == CaptureVO.FLAG_TRANSLATE) {
            // 自动翻译结束：重置管线状态
            if (service.autoTranslateActive) {
                // Dropping the pending bitmap and clearing ocrBusy lets the auto-translate
                // pipeline accept its next frame; when auto-translate is not active these fields
                // are left as they are.
                service.pendingBitmap = null;
                service.ocrBusy = false;
            }
        } else {
            UnifiedCaptureService.showAdIfEligible(service);
        }
    }
}

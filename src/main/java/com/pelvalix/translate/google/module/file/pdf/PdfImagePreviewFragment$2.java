package com.pelvalix.translate.google.module.file.pdf;

import android.graphics.Bitmap;

import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.List;

/**
 * OCR result handler for one page. It passes the same bitmap on for translation.
 */
class PdfImagePreviewFragment$2 implements OcrListener {

        private final Bitmap bitmap;
        private final String sourceLanguage;
        private final String targetLanguage;
        private final PdfImagePreviewFragment fragment;

        PdfImagePreviewFragment$2(PdfImagePreviewFragment fragment, Bitmap bitmap, String sourceLanguage, String targetLanguage) {
            this.bitmap = bitmap;
            this.sourceLanguage = sourceLanguage;
            this.targetLanguage = targetLanguage;
            this.fragment = fragment;
        }

        /**
         * Ends the whole run: translating is cleared, the loading dialog is closed and a toast is shown.
         */
        @Override
        public void onLanguageError(String message) {
            fragment.translating = false;
            fragment.dismissLoadingDialog();
            fragment.showToast(message);
        }

        @Override
        public void onResults(List<OcrResultVO> results) {
            // Results arriving after the run stopped or the fragment detached are ignored.
            if (!fragment.isAdded() || !fragment.translating) {
                return;
            }
            // With no text found, the original page is kept as its translated page, so page
            // positions stay aligned.
            if (results == null || results.isEmpty()) {
                fragment.addBitmap(bitmap);
            } else {
                MangoAnalyzerTranslator.getInstance(fragment.requireContext().getApplicationContext()).translateList(new PdfImagePreviewFragment$3(fragment, bitmap), sourceLanguage, targetLanguage, results);
            }
        }

        @Override
        public void onFail(int errorCode, String errorMsg) {
            if (!fragment.isAdded()) {
                return;
            }
            // Any OCR failure ends the whole run, not just this page.
            fragment.translating = false;
            fragment.dismissLoadingDialog();
            fragment.showError(errorCode, errorMsg);
        }
    }

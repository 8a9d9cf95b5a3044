/*
 * Continues an image translation once the inpaint engine is ready. It reads the stored source and
 * target language names, runs recognition on the bitmap, then asks the translator to translate the
 * recognized blocks as a list. A ListTranslateVO result goes, with the bitmap and target language,
 * to a TextReplacementTask on the disk executor, and an OcrResultObserver on the fragment's
 * lifecycle takes the output together with the original uri. Each failure branch brings the
 * fragment back to idle and hides the loading face, and each step first checks that the fragment
 * is still attached.
 */
package com.pelvalix.translate.google.module.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.lifecycle.MediatorLiveData;

import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.erasure.InpaintEngineGate;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.List;

import unnamed.OcrResultObserver;
import unnamed.TextReplacementTask;

/**
 * ReadyCallback for inpaint engine
 */
class InpaintReadyCallback implements InpaintEngineGate.ReadyCallback {
    /**
     * The fragment receives every outcome; the bitmap is the image being translated, and uri
     * identifies the source file for the final observer.
     */
    private final FileFragmentV4 fragment;
    private final Bitmap bitmap;
    private final Uri uri;

    InpaintReadyCallback(FileFragmentV4 fragment, Uri uri, Bitmap bitmap) {
        this.fragment = fragment;
        this.uri = uri;
        this.bitmap = bitmap;
    }

    @Override
    public void onReady() {
        // requireContext throws once the fragment is detached, so each asynchronous step repeats
        // this check before touching it.
        if (!fragment.isAdded()) {
            return;
        }
        String srcLanguageName = MmkvUtils.getInstance(fragment.requireContext().getApplicationContext()).getString("file_source_country_language", null);
        String defaultLanguageName = MmkvUtils.getInstance(fragment.requireContext().getApplicationContext()).getString("file_translate_country_language", null);
        // Language names are read when the engine becomes ready, not when this callback is built,
        // so the stored values current at that moment are used.
        MangoAnalyzerTranslator.getInstance(fragment.requireContext().getApplicationContext()).recognizeAndTranslate(bitmap, srcLanguageName, defaultLanguageName, null, true, new OcrListener() {
            @Override
            public void onResults(List<OcrResultVO> ocrResults) {
                if (!fragment.isAdded()) {
                    return;
                }
                // No recognized text ends the job with the no-data toast rather than a dialog.
                if (ocrResults != null && !ocrResults.isEmpty()) {
                    MangoAnalyzerTranslator.getInstance(fragment.requireContext().getApplicationContext()).translateList(new TranslateListener() {
                        @Override
                        public void onSuccess(BaseTranslateVO resultVO, int ms, boolean isDetectedText) {
                            if (!fragment.isAdded()) {
                                return;
                            }
                            // Anything but a ListTranslateVO, including null, is treated as a
                            // failed translation.
                            if (resultVO != null && resultVO instanceof ListTranslateVO) {
                                ListTranslateVO listVo = (ListTranslateVO) resultVO;
                                List<OcrResultVO> ocrResultVOList = listVo.getOcrResultVOList();
                                MediatorLiveData liveData = new MediatorLiveData<>();
                                Context appContext = fragment.requireContext().getApplicationContext();
                                // Falls back to "English" when no target is stored, while the
                                // recognition call above passes null in that case.
                                String targetLanguage = MmkvUtils.getInstance(appContext).getString("file_translate_country_language", "English");
                                BaseApplication.instance.getAppExecutors().diskExecutor.execute(new TextReplacementTask(appContext, ocrResultVOList, bitmap, targetLanguage, liveData, 0));
                                // Observed with the fragment rather than a view lifecycle owner,
                                // so delivery continues until the fragment itself is destroyed.
                                liveData.observe(fragment, new OcrResultObserver(fragment, bitmap, ocrResultVOList, uri, 0));
                            } else {
                                fragment.hideLoadingIndicator();
                                fragment.showIdleState();
                                fragment.showToast(fragment.requireContext().getString(R.string.translation_result_error));
                            }
                        }

                        @Override
                        public void onFail(int errorCode, String errorMessage) {
                            if (!fragment.isAdded()) {
                                return;
                            }
                            fragment.showIdleState();
                            fragment.hideLoadingIndicator();
                            // 206 goes through handleTranslationError for its date-settings
                            // dialog; other codes get a dialog in the same generic format that
                            // handleTranslationError builds.
                            if (errorCode == 206) {
                                fragment.handleTranslationError(errorCode, errorMessage);
                            } else {
                                fragment.showConfirmDialog(fragment.requireContext().getString(R.string.translation_result_error) + ":" + errorMessage + "\t" + errorCode, null, null, null);
                            }
                        }
                    }, srcLanguageName, defaultLanguageName, ocrResults);
                } else {
                    fragment.hideLoadingIndicator();
                    fragment.showIdleState();
                    fragment.showToast(fragment.requireContext().getString(R.string.translation_orc_no_data));
                }
            }

            @Override
            public void onLanguageError(String tips) {
                if (!fragment.isAdded()) {
                    return;
                }
                fragment.hideLoadingIndicator();
                fragment.showIdleState();
                fragment.showToast(tips);
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                if (!fragment.isAdded()) {
                    return;
                }
                // Recognition failures go straight to handleTranslationError, which hides the
                // loading face and also handles code 69004.
                fragment.showIdleState();
                fragment.handleTranslationError(errorCode, errorMessage);
            }
        });
    }

    @Override
    public void onCancelled() {
        // Cancelling the engine start only resets the screen; no message is shown.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.hideLoadingIndicator();
        fragment.showIdleState();
    }
}

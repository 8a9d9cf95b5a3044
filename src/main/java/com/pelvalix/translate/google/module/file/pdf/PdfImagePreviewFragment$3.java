package com.pelvalix.translate.google.module.file.pdf;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.MediatorLiveData;

import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.List;

import unnamed.SourceObserver;
import unnamed.TextReplacementTask;

/**
 * Translation handler for one page. It draws the translated text onto that page's bitmap.
 */
class PdfImagePreviewFragment$3 implements TranslateListener {
        private final Bitmap bitmap;
        private final PdfImagePreviewFragment fragment;

        PdfImagePreviewFragment$3(PdfImagePreviewFragment fragment, Bitmap bitmap) {
            this.bitmap = bitmap;
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(BaseTranslateVO baseTranslateVO, int code, boolean complete) {
            if (!fragment.isAdded() || !fragment.translating) {
                return;
            }
            // A null result or one that is not a ListTranslateVO neither adds a page nor clears
            // translating.
            if (baseTranslateVO != null) {
                if (baseTranslateVO instanceof ListTranslateVO) {
                    //添加翻译结果在图片上
                    ListTranslateVO translateVO = (ListTranslateVO) baseTranslateVO;
                    List<OcrResultVO> ocrResultVOList = translateVO.getOcrResultVOList();
                    // Text replacement runs on the executor and posts to this LiveData.
                    // SourceObserver receives it while the fragment lifecycle is active.
                    MediatorLiveData resultLiveData = new MediatorLiveData<>();
                    Context context = fragment.requireContext().getApplicationContext();
                    // Defaults to "English" here, while recognizeBitmap defaults to null.
                    String targetLanguage = MmkvUtils.getInstance(context).getString("file_translate_country_language", "English");
                    BaseApplication.getInstance().getAppExecutors().diskExecutor.execute(new TextReplacementTask(context, ocrResultVOList, bitmap, targetLanguage, resultLiveData, 1));
                    // Observing after execute() still works, because LiveData hands its latest
                    // value to a new active observer.
                    resultLiveData.observe(fragment, new SourceObserver(fragment, bitmap, 2));
                }
            }
        }

        @Override
        public void onFail(int errorCode, String errorMsg) {
            if (!fragment.isAdded()) {
                return;
            }
            // A translation failure ends the whole run.
            fragment.translating = false;
            fragment.dismissLoadingDialog();
            fragment.showError(errorCode, errorMsg);
        }
    }

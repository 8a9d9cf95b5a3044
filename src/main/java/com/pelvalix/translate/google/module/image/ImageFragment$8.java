/*
 * Receives the translation of the OCR result list and draws it over the photo. On success it masks
 * the translated results and stores them on the fragment. It then clears and shows
 * fullTranslationView, sizes that view to the bitmap, and renders the results with photoTranslate.
 * Failures are mapped to the same dialogs as in ImageFragment$3.onFail. ImageFragment$3 creates
 * this listener and supplies the bitmap and language pair.
 */
package com.pelvalix.translate.google.module.image;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.mg.translation.R;
import com.mg.translation.floatview.FullTranslationView;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.utils.RectExpansionEngine;
import com.mg.translation.utils.TranslationUtils;

import java.util.List;

import unnamed.SdkUtils;

class ImageFragment$8 implements TranslateListener {
    final Bitmap bitmap;
    final String photoTranslate;
    final String photoSource;
    final ImageFragment fragment;

    ImageFragment$8(final ImageFragment fragment, final Bitmap bitmap, final String photoTranslate, final String photoSource) {
        this.bitmap = bitmap;
        this.photoTranslate = photoTranslate;
        this.photoSource = photoSource;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseTranslateVO vo,int translateNum,boolean isAutoTask) {
        // Detached fragments and null results are dropped before the animation is stopped, so on
        // this path the animation keeps running.
        if (!fragment.isAdded() || vo == null){
            return;
        }
        fragment.stopTranslateAnimation();
        // Only ListTranslateVO results are drawn; any other subtype stops the animation and shows
        // nothing.
        if (vo instanceof ListTranslateVO) {
            ListTranslateVO translateVO = (ListTranslateVO) vo;
            List<OcrResultVO> list = translateVO.getOcrResultVOList();
            fragment.stopTranslateAnimation();
            // The masked list is kept on the fragment and is also the list rendered below.
            fragment.ocrResults = TranslationUtils.maskOcrResults(list);
            fragment.binding.fullTranslationView.setVisibility(View.VISIBLE);
            // Old result views are removed so that a new photo's results do not stack on top of
            // the previous ones.
            fragment.binding.fullTranslationView.binding.resultContainer.removeAllViews();
            // 按图片尺寸重新配置容器
            FullTranslationView translationView = fragment.binding.fullTranslationView;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Sizes come from the bitmap, not the preview, and a new RectExpansionEngine is built
            // for each result. For example, a 1080x1920 bitmap gives an engine bounded by 1080 and
            // 1920.
            translationView.imageWidth = width;
            translationView.imageHeight = height;
            translationView.rectExpansionEngine = new RectExpansionEngine(width, height);
            // 重新刷新显示
            fragment.binding.fullTranslationView.requestRender(fragment.ocrResults,0,0,bitmap,photoTranslate,false);
            // The installed listener ignores every callback.
            fragment.binding.fullTranslationView.setTranslationListen(new ImageFragment$10());
        }
    }

    @Override
    public void onFail(int type,String error) {
        // Detached fragments are skipped because every branch needs requireContext.
        if (!fragment.isAdded()){
            return;
        }
        fragment.stopTranslateAnimation();
        // This code-to-dialog mapping matches ImageFragment$3.onFail, so a new code must be added
        // in both places.
        if (type == 69004){
            fragment.showConfirmDialog(fragment.requireContext().getString(R.string.translation_orc_no_data), null, null, null);
        } else if (type==206) {
            fragment.showConfirmDialog(error, null, null,new ImageFragment$8$1(this));
        } else if (type == 7000) {
            // 下载离线文本
            fragment.showDownloadDialog(fragment.requireContext().getString(R.string.google_offline_language_model_no_exists_str), photoSource, photoTranslate);
        }else if (type == -301){
            // An empty error message falls back to a string resource, so the dialog has text.
            fragment.showConfirmDialog(TextUtils.isEmpty(error)? fragment.requireContext().getString(R.string.translate_vip_tips_support_str):error, null, null,new ImageFragment$9(fragment));
        } else{
            String result;
            // 58001 replaces the raw error with a language-settings message. In both cases the
            // type code is passed to SdkUtils.appendTextAndInt with a tab separator.
            if (type==58001){
                result = fragment.requireContext().getString(R.string.language_setting_error);
            }else{
                result = error;
            }
            fragment.showConfirmDialog(SdkUtils.appendTextAndInt(new StringBuilder().append(fragment.requireContext().getString(R.string.translation_result_error)).append(":").append(result),"\t",type), null, null, null);
        }
    }
}

/*
 * Receives OCR output for a photo and chooses how to translate it. On results it joins the
 * recognised texts and reads "translate_type" from MMKV, defaulting to 2. Types 38 to 42 each pass
 * the joined text to a matching fragment method. Any other type sends the raw result list to
 * MangoAnalyzerTranslator, with ImageFragment$8 as the listener, so the translation can be drawn
 * over the captured bitmap. Failure codes map to dialogs in the same way as
 * ImageFragment$8.onFail.
 */
package com.pelvalix.translate.google.module.image;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.utils.TranslateUtils;

import java.util.List;

import unnamed.SdkUtils;

class ImageFragment$3 implements OcrListener {
    final Bitmap bitmap;
    final String photoSource;
    final String photoTranslate;
    final ImageFragment fragment;

    ImageFragment$3(final ImageFragment fragment, final Bitmap bitmap, final String photoSource, final String photoTranslate) {
        this.bitmap = bitmap;
        this.photoSource = photoSource;
        this.photoTranslate = photoTranslate;
        this.fragment = fragment;
    }

    @Override
    public void onError(String error) {
        // Stops the busy animation before the message so it does not keep running after an error.
        fragment.stopTranslateAnimation();
        fragment.showToast(error);
    }

    @Override
    public void onResults(List results) {
        if (!fragment.isAdded()){
            return;
        }
        // A null or empty list ends the flow with a no-data toast, so every translator below
        // receives at least one result.
        if (results == null || results.isEmpty()){
            fragment.stopTranslateAnimation();
            fragment.showToast(fragment.requireContext().getString(R.string.translation_orc_no_data));
            return;
        }
        // Example: with no stored value the type is 2, which matches none of 38 to 42 and takes
        // the MangoAnalyzerTranslator branch.
        int type = MmkvUtils.getInstance(fragment.requireContext()).getInt("translate_type", 2);
        String source = TranslateUtils.joinOcrTexts(results);
        if (type == 38) {
            fragment.stopTranslateAnimation();
            // Only this branch passes the language pair; the other four get just the joined text.
            // In the final branch the animation is not stopped here, because ImageFragment$8 stops
            // it in its callbacks. That branch builds ImageFragment$8 with photoTranslate before
            // photoSource, which is the order its constructor takes.
            fragment.translateWithGoogle(photoSource, photoTranslate, source);
        }else if (type == 39) {
            fragment.stopTranslateAnimation();
            fragment.translateWithMicrosoft(source);
        }else if (type == 40) {
            fragment.stopTranslateAnimation();
            fragment.translateWithNaver(source);
        }else if (type == 41) {
            fragment.stopTranslateAnimation();
            fragment.translateWithYandex(source);
        }else if (type == 42) {
            fragment.stopTranslateAnimation();
            fragment.translateWithDeepL(source);
        }else{
            // 底层翻译
            MangoAnalyzerTranslator.getInstance(fragment.requireContext().getApplicationContext())
                    .translateList(new ImageFragment$8(fragment, bitmap, photoTranslate, photoSource), photoSource, photoTranslate, results);
        }
    }

    @Override
    public void onFail(int type,String error) {
        // Detached fragments are skipped because every branch below needs requireContext.
        if (!fragment.isAdded()){
            return;
        }
        fragment.stopTranslateAnimation();
        // Code 69004 reuses the no-data message. Code 206 shows the error with a confirm action
        // that opens date settings. Code 7000 offers the offline model download for this language
        // pair. Code -301 offers the VIP screen. Any other code shows a generic error.
        if (type == 69004){
            fragment.showConfirmDialog(fragment.requireContext().getString(R.string.translation_orc_no_data), null, null, null);
        } else if (type==206) {
            fragment.showConfirmDialog(error, null, null,new ImageFragment$3$1(this));
        } else if (type == 7000) {
            // 下载离线文本
            fragment.showDownloadDialog(fragment.requireContext().getString(R.string.google_offline_language_model_no_exists_str), photoSource, photoTranslate);
        }else if (type == -301){
            // An empty error message falls back to a string resource, so the dialog has text.
            fragment.showConfirmDialog(TextUtils.isEmpty(error)? fragment.requireContext().getString(R.string.translate_vip_tips_support_str):error, null, null,new ImageFragment$9(fragment));
        }else{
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

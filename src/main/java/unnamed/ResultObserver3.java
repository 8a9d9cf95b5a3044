/*
 * Observer whose kind picks the reaction to a change. Kind 0 refreshes an ImageFragment after a
 * language change, either translating the last photo's OCR results again or taking a new photo.
 * Kind 1 refreshes a profile's user info. Kind 2 reloads the source language in
 * ProcessTextActivity and translates again. Kinds outside 0 to 2 do nothing.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.image.ImageFragment;
import com.pelvalix.translate.google.module.text.ProcessTextActivity;

import java.util.List;
import androidx.lifecycle.Observer;

public final class ResultObserver3 implements Observer {
    public final byte kind;
    public final Object target;

    public ResultObserver3(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onChanged(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ImageFragment imageFragment = (ImageFragment) target;
                String language = (String) obj;
                // Nothing happens unless the fragment is attached; the emitted language value
                // itself is not used.
                if (imageFragment.isAdded()) {
                    imageFragment.updateTargetLanguageLabel();
                    // In live mode the languages are only pushed to the controller. Outside it,
                    // work happens only while the view is ready and the fragment is not destroyed.
                    if (imageFragment.liveMode) {
                        imageFragment.syncLanguagesToController();
                    } else if (imageFragment.viewReady && !imageFragment.destroyed) {
                        MmkvUtils prefs = MmkvUtils.getInstance(imageFragment.requireContext().getApplicationContext());
                        String sourceLanguage = prefs.getString("picture_source_country_language", null);
                        String targetLanguage = prefs.getString("picture_translate_country_language", null);
                        Bitmap photo;
                        // Existing OCR results are reused only under four conditions: the photo
                        // came from a bitmap with no source Uri, that bitmap is not recycled,
                        // results exist, and lastResultText equals the stored source language.
                        // Otherwise a fresh photo is taken.
                        if (imageFragment.sourceUri == null && (photo = imageFragment.sourceBitmap) != null && !photo.isRecycled() && imageFragment.photoResults != null && TextUtils.equals(sourceLanguage, imageFragment.lastResultText)) {
                            // The incremented generation becomes this request's id.
                            // isRequestCurrent checks it before translating, and the id is also
                            // passed to the callback.
                            long requestId = imageFragment.requestCounter.generation.incrementAndGet();
                            List<OcrResultVO> list = imageFragment.photoResults;
                            // Capture is disabled, old results cleared and the start time recorded
                            // before the translating stage is shown.
                            imageFragment.setCaptureEnabled(false);
                            imageFragment.clearResults();
                            imageFragment.photoStartMs = SystemClock.elapsedRealtime();
                            imageFragment.showStage(imageFragment.getString(R.string.translate_ing_str));
                            Bitmap bitmap = imageFragment.sourceBitmap;
                            List<OcrResultVO> copy = OcrResultVO.copyList(list);
                            if (imageFragment.isRequestCurrent(requestId)) {
                                copy.size();
                                TranslationManager instance = TranslationManager.getInstance(imageFragment.requireContext().getApplicationContext());
                                // The callback receives the request id, the bitmap and both
                                // language codes.
                                instance.translateOcrList(sourceLanguage, targetLanguage, copy, false, new PhotoTranslateCallback(imageFragment, requestId, bitmap, targetLanguage, sourceLanguage));
                                return;
                            }
                            return;
                        }
                        imageFragment.takePhoto();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                ((ProfileFragment) target).updateUserInfo();
                return;
            case 2:
                ProcessTextActivity processTextActivity = (ProcessTextActivity) target;
                // A finishing or destroyed activity ignores the change.
                if (processTextActivity.isFinishing() || processTextActivity.isDestroyed()) {
                    return;
                }
                // The source language is read again from preferences, possibly null, before the
                // views are updated and translate runs.
                processTextActivity.sourceLanguage = MmkvUtils.getInstance(processTextActivity).getString("source_country_language", null);
                processTextActivity.updateLanguageViews();
                processTextActivity.translate();
                return;
        }
    }
}

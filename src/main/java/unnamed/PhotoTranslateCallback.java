package unnamed;

import android.graphics.Bitmap;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.translate.vo.TranslateListener;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.image.ImageFragment;
import com.pelvalix.translate.google.module.image.ImageResultLoader;

import java.util.List;

/**
 * The image tab's answer to the translation of a photo's OCR lines, for one request id: the
 * translated lines become the fragment's results with both languages and are drawn over the photo
 * (relayoutTranslation, which shows, logs and saves them), after the loader drops the render it kept
 * of the previous photo; a failure goes to handleTranslateError.
 * Both are posted to the main thread and dropped once the request is stale.
 */
public final class PhotoTranslateCallback implements TranslateListener {
    public final ImageFragment fragment;
    public final long requestId;
    public final Bitmap bitmap;
    public final String targetLanguage;
    public final String sourceLanguage;

    public PhotoTranslateCallback(ImageFragment fragment, long requestId, Bitmap bitmap, String targetLanguage, String sourceLanguage) {
        this.fragment = fragment;
        this.requestId = requestId;
        this.bitmap = bitmap;
        this.targetLanguage = targetLanguage;
        this.sourceLanguage = sourceLanguage;
    }

    @Override
    public final void onFail(int code, String msg) {
        this.fragment.postIfCurrent(this.requestId, () -> this.fragment.handleTranslateError(code, this.requestId, msg));
    }

    @Override
    public final void onSuccess(BaseTranslateVO vo, int type, boolean isCache) {
        List<OcrResultVO> list = vo instanceof ListTranslateVO ? ((ListTranslateVO) vo).getOcrResultVOList() : null;
        this.fragment.postIfCurrent(this.requestId, () -> {
            if (list == null) {
                this.fragment.handleTranslateError(0, this.requestId, this.fragment.getString(R.string.translation_result_error));
                return;
            }
            ImageResultLoader imageResultLoader = this.fragment.getTranslationHelper();
            imageResultLoader.generation++;
            imageResultLoader.bitmap = null;
            imageResultLoader.pendingCallbacks = null;
            this.fragment.results = list;
            this.fragment.sourceLanguage = this.sourceLanguage;
            this.fragment.targetLanguage = this.targetLanguage;
            this.fragment.relayoutTranslation(this.requestId);
        });
    }
}

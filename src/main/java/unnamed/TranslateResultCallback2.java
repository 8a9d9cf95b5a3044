/*
 * Once OCR lines are merged, continues the file translation pipeline. If the fragment still owns
 * this request, it moves the progress stage to translation. It then sends the merged list, with
 * both languages, to the translation manager. A listener bound to the fragment's current
 * generation, the image and the bitmap receives the translated lines.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.image.LineMerger;

import java.util.List;

/**
 * 行合并完成后发起 OCR 文本翻译
 */
public final class TranslateResultCallback2 implements LineMerger.Callback {

    public final ImageTranslationCallback presenter;
    public final int requestId;
    public final Uri imageUri;
    public final Bitmap bitmap;
    public final String sourceLang;
    public final String targetLang;

    public TranslateResultCallback2(
            ImageTranslationCallback presenter,
            int requestId,
            Uri imageUri,
            Bitmap bitmap,
            String sourceLang,
            String targetLang) {
        this.presenter = presenter;
        this.requestId = requestId;
        this.imageUri = imageUri;
        this.bitmap = bitmap;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
    }

    @Override
    public final void onMerged(List list) {
        FileTranslateFragment fragment = presenter.fragment;
        int rid = this.requestId;
        // 请求ID不匹配则忽略
        if (!fragment.isCurrentRequest(rid)) return;
        // The generation is read only after the request check passes, and it travels with the
        // listener alongside the image and bitmap.
        int gen = fragment.generation;
        fragment.updateStage(R.string.ux_stage_translate);

        TranslationManager manager =
                TranslationManager.getInstance(fragment.requireContext().getApplicationContext());
        OcrTranslateListener listener = new OcrTranslateListener(
                fragment, gen, this.imageUri, this.bitmap);
        manager.translateOcrList(this.sourceLang, this.targetLang, list, false, listener);
    }
}

package unnamed;

import android.graphics.Bitmap;

import com.mg.translation.translate.vo.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.List;

/**
 * Receives the comic settings preview's list translation and renders it over the sample bitmap. A
 * failure, or a result that is not a list, renders the untranslated lines.
 */
public final class ComicSampleTranslateListener implements TranslateListener {
    public final ComicSettingFragment fragment;
    public final Bitmap bitmap;
    public final List ocrResults;

    public ComicSampleTranslateListener(ComicSettingFragment fragment, Bitmap bitmap, List ocrResults) {
        this.fragment = fragment;
        this.bitmap = bitmap;
        this.ocrResults = ocrResults;
    }

    @Override
    public final void onSuccess(BaseTranslateVO baseTranslateVO, int reason, boolean isCache) {
        if (baseTranslateVO instanceof ListTranslateVO) {
            fragment.showComicResult(bitmap, ((ListTranslateVO) baseTranslateVO).getOcrResultVOList());
        } else {
            fragment.showComicResult(bitmap, ocrResults);
        }
    }

    @Override
    public final void onFail(int code, String msg) {
        fragment.showComicResult(bitmap, ocrResults);
    }
}

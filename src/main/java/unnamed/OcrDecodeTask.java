/*
 * Decodes a screenshot at a reduced size and parses its OCR result JSON. It then hands both, with
 * the fragment and source string, to OpenEditorTask on the main-thread executor. The first pass
 * reads only the image bounds; a power-of-two sample size is then picked so that both sides fit
 * the limits. A failure in decoding or in parsing is caught, and the task is still posted with the
 * image or the list left null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.List;
import com.mg.base.AppExecutors;
import com.pelvalix.translate.google.module.history.ScreenTranslationDetailFragment;

// OCR 位图解码与结果解析任务
public final class OcrDecodeTask implements Runnable {
    public final ScreenTranslationDetailFragment presenter;
    public final String imagePath;
    public final int maxWidth;
    public final int maxHeight;
    public final String resultJson;
    public final String listener;

    public OcrDecodeTask(ScreenTranslationDetailFragment owner, String imagePath, int maxWidth, int maxHeight, String resultJson, String source) {
        this.presenter = owner;
        this.imagePath = imagePath;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.resultJson = resultJson;
        this.listener = source;
    }

    @Override
    public final void run() {
        Bitmap image = null;
        List<OcrResultVO> list = null;

        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // Only outWidth and outHeight are filled here; no pixels are allocated.
            BitmapFactory.decodeFile(this.imagePath, bounds);

            BitmapFactory.Options decode = new BitmapFactory.Options();
            int scale = 1;
            // 按 2 的倍数增大采样率，直到宽高都不超过上限
            while (true) {
                int length = bounds.outHeight;
                length /= scale;
                if (length <= this.maxHeight && (bounds.outWidth / scale) <= this.maxWidth) {
                    scale = Math.max(1, scale);
                    decode.inSampleSize = scale;
                    decode.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    image = BitmapFactory.decodeFile(this.imagePath, decode);
                    break;
                }

                scale *= 2;
            }
        } catch (Exception e) {
            e.getMessage();
        }

        try {
            list = OcrResultVO.fromJsonArray(this.resultJson);
        } catch (Exception e) {
            e.getMessage();
        }

        // Posting to the main-thread executor lets OpenEditorTask touch the fragment on the UI
        // thread.
        AppExecutors.getInstance().mainThreadExecutor.execute(new OpenEditorTask(this.presenter, image, list, this.listener));
    }
}

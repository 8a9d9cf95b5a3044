/*
 * Process-wide holder for one OCR result: a bitmap, its recognized items, the source text and a
 * translated flag. getInstance creates it lazily with a double check on a volatile field. set and
 * clear swap the contents under the instance lock and recycle the bitmap they drop.
 */
package unnamed;

import android.graphics.Bitmap;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.List;

public final class OcrResultHolder {
    public static volatile OcrResultHolder instance;
    public Bitmap bitmap;
    public List<OcrResultVO> results;
    public String sourceText;
    public boolean translated;

    public static OcrResultHolder getInstance() {
        if (instance == null) {
            synchronized (OcrResultHolder.class) {
                if (instance == null) instance = new OcrResultHolder();
            }
        }
        return instance;
    }

    public final synchronized void clear() {
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
        bitmap = null;
        results = null;
        sourceText = null;
        translated = false;
    }

    public final synchronized void set(Bitmap bitmap, List<OcrResultVO> results, String sourceText, boolean translated) {
        // The old bitmap is recycled only when a different one replaces it, so passing the same
        // bitmap again keeps it usable.
        if (this.bitmap != null && this.bitmap != bitmap && !this.bitmap.isRecycled()) this.bitmap.recycle();
        this.bitmap = bitmap;
        this.results = results;
        this.sourceText = sourceText;
        this.translated = translated;
    }
}

package unnamed;

import android.graphics.Bitmap;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.pelvalix.translate.google.module.image.ImageResultLoader;
import com.pelvalix.translate.google.module.image.LineMerger;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders the translated lines over the source image on ImageResultLoader's thread. On the main
 * thread the result is kept and handed to every queued callback, unless the loader's generation
 * moved on meanwhile (the screen was reset), in which case it is dropped.
 */
public final class ImageResultTask implements Runnable {
    public final ImageResultLoader loader;
    public final long generation;
    public final Bitmap sourceBitmap;
    public final List<OcrResultVO> results;
    public final String language;

    public ImageResultTask(ImageResultLoader loader, long generation, Bitmap sourceBitmap, List<OcrResultVO> results, String language) {
        this.loader = loader;
        this.generation = generation;
        this.sourceBitmap = sourceBitmap;
        this.results = results;
        this.language = language;
    }

    @Override
    public final void run() {
        Bitmap rendered = null;
        try {
            rendered = OcrTextRenderer.renderTranslation(loader.context, results, sourceBitmap, language);
        } catch (Exception | OutOfMemoryError e) {
            e.getMessage();
        }
        final Bitmap result = rendered;
        LineMerger.mainHandler.post(() -> {
            if (loader.generation != generation) {
                return;
            }
            ArrayList<ImageResultLoader.Callback> callbacks = loader.pendingCallbacks;
            loader.pendingCallbacks = null;
            loader.bitmap = result;
            if (callbacks != null) {
                for (ImageResultLoader.Callback callback : callbacks) {
                    callback.onResult(result);
                }
            }
        });
    }
}

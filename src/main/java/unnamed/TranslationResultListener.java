/*
 * Callback for merged recognition lines from an image: it posts a MergedResultRunnable to the
 * owning ImageFragment. The request id, source path, bitmap and file name are captured when the
 * listener is created and reach the runnable unchanged.
 */
package unnamed;

import android.graphics.Bitmap;

import com.pelvalix.translate.google.module.image.ImageFragment;
import com.pelvalix.translate.google.module.image.LineMerger;

import java.util.List;

/**
 * One instance serves a single recognition request; its fields are final and set only by the
 * constructor.
 */
public final class TranslationResultListener implements LineMerger.Callback {
    public final ImageFragment.RecognizeCallback callback;
    public final long requestId;
    public final String sourcePath;
    public final Bitmap bitmap;
    public final String fileName;

    public TranslationResultListener(ImageFragment.RecognizeCallback callback, long requestId, String sourcePath, Bitmap bitmap, String fileName) {
        this.callback = callback;
        this.requestId = requestId;
        this.sourcePath = sourcePath;
        this.bitmap = bitmap;
        this.fileName = fileName;
    }

    @Override
    public final void onMerged(List list) {
        ImageFragment.RecognizeCallback callback = this.callback;
        ImageFragment imageFragment = callback.outer;
        String sourcePath = this.sourcePath;
        Bitmap bitmap = this.bitmap;
        String fileName = this.fileName;
        long requestId = this.requestId;
        // The same requestId goes to postIfCurrent and into the runnable, and the merged list is
        // passed on as received.
        imageFragment.postIfCurrent(requestId, new MergedResultRunnable(callback, list, sourcePath, bitmap, fileName, requestId));
    }
}

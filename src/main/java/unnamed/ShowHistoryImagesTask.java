package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;

import com.pelvalix.translate.google.module.file.image.ImagePreviewActivity;

/**
 * Opens an image history entry on the UI thread: its original and translated bitmaps, loaded by
 * ImageLoadTask2, are handed to the image session and the preview screen shows them.
 */
public final class ShowHistoryImagesTask implements Runnable {
    public final TranslationHistoryFragment fragment;
    public final Bitmap sourceBitmap;
    public final Bitmap resultBitmap;

    public ShowHistoryImagesTask(TranslationHistoryFragment fragment, Bitmap sourceBitmap, Bitmap resultBitmap) {
        this.fragment = fragment;
        this.sourceBitmap = sourceBitmap;
        this.resultBitmap = resultBitmap;
    }

    @Override
    public final void run() {
        if (!this.fragment.isAdded()) {
            return;
        }
        FileProcessor processor = FileProcessor.Holder.INSTANCE;
        processor.sourceBitmap = this.sourceBitmap;
        processor.resultBitmap = this.resultBitmap;
        this.fragment.startActivity(new Intent(this.fragment.requireContext(), ImagePreviewActivity.class));
    }
}

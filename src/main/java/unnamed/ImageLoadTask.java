/*
 * Delivers the outcome of a background image load to the file translation fragment. Stale results
 * are discarded and their bitmap recycled. Failures hide the progress display and show a memory,
 * processing or load error. A usable bitmap marks the fragment as processing and goes to the
 * inpainting engine gate, with a recognition step to run once the gate is ready.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.mg.translation.erasure.InpaintEngineGate;
import com.pelvalix.translate.google.R;

public final class ImageLoadTask implements Runnable {
    public final FileTranslateFragment fragment;
    public final int requestCode;
    public final Bitmap bitmap;
    public final boolean failed;
    public final String errorDetail;
    public final Uri imageUri;

    public ImageLoadTask(FileTranslateFragment fragment, int requestCode, Bitmap bitmap, boolean failed, String errorDetail, Uri imageUri) {
        this.fragment = fragment;
        this.requestCode = requestCode;
        this.bitmap = bitmap;
        this.failed = failed;
        this.errorDetail = errorDetail;
        this.imageUri = imageUri;
    }

    @Override
    public final void run() {
        FileTranslateFragment self = fragment;
        int reqCode = requestCode;
        Bitmap img = bitmap;

        // A newer request has replaced this one, so the bitmap is recycled instead of shown;
        // bitmaps already recycled are skipped.
        if (!self.isCurrentRequest(reqCode)) {
            if (img != null && !img.isRecycled()) {
                img.recycle();
            }
            return;
        }

        // The failed flag wins over any bitmap and shows the memory error strings.
        if (failed) {
            self.hideProgress();
            self.showError(self.getString(R.string.file_memory_error), self.getString(R.string.file_memory_details), true);
            return;
        }

        if (img == null) {
            self.hideProgress();
            // A non-null detail selects the processing-failed message with the detail appended;
            // otherwise the image is reported as corrupted.
            if (errorDetail != null) {
                self.showError(self.getString(R.string.file_image_process_failed), self.getString(R.string.file_image_process_content_failed) + errorDetail, true);
            } else {
                self.showError(self.getString(R.string.file_image_load_failed), self.getString(R.string.file_image_corrupted), true);
            }
            return;
        }

        self.processing = true;
        // processing is set even when the fragment is no longer added, in which case recognition
        // is never started; the generation is captured at dispatch and handed to the recognition
        // step.
        if (self.isAdded()) {
            int gen = self.generation;

            InpaintEngineGate.ensureReady(self.requireContext(), new RecognizeAction(
                    self, gen, imageUri, img));
        }
    }
}

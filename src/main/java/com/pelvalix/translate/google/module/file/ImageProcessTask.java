/*
 * Continues image translation once a bitmap decode has finished, choosing exactly one outcome:
 * discard, out-of-memory dialog, failure dialog, or start inpainting. The checks run in a fixed
 * order, so a detached or cancelled fragment wins over every error, and memoryError wins over a
 * null bitmap. On success the fragment is marked as processing, and InpaintEngineGate.ensureReady
 * is given an InpaintReadyCallback carrying the Uri and bitmap.
 */
package com.pelvalix.translate.google.module.file;

import android.graphics.Bitmap;
import android.net.Uri;

import com.mg.translation.erasure.InpaintEngineGate;
import com.pelvalix.translate.google.R;

public final class ImageProcessTask implements Runnable {
    public final FileFragmentV4 fragment;
    public final Bitmap bitmap;
    public final boolean memoryError;
    public final String errorMessage;
    public final Uri imageUri;
    public ImageProcessTask(FileFragmentV4 fragment, Bitmap bitmap, boolean memoryError, String errorMessage, Uri imageUri) {
        this.fragment = fragment;
        this.bitmap = bitmap;
        this.memoryError = memoryError;
        this.errorMessage = errorMessage;
        this.imageUri = imageUri;
    }

    @Override
    public final void run() {
        FileFragmentV4 fragment = this.fragment;
        Bitmap bitmap = this.bitmap;
        boolean memoryError = this.memoryError;
        String errorMessage = this.errorMessage;
        Uri imageUri = this.imageUri;
        // When the fragment is detached or the processing was cancelled, nothing else will use the
        // decoded bitmap, so it is recycled here.
        if (!fragment.isAdded() || fragment.processingCancelled) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } else if (memoryError) {
            fragment.hideLoadingIndicator();
            String memoryErrorTitle = fragment.getString(R.string.file_memory_error);
            String memoryErrorDetails = fragment.getString(R.string.file_memory_details);
            fragment.showErrorDialog(memoryErrorTitle, memoryErrorDetails);
        } else if (bitmap == null) {
            fragment.hideLoadingIndicator();
            if (errorMessage != null) {
                String processFailedTitle = fragment.getString(R.string.file_image_process_failed);
                String processFailedContent = fragment.getString(R.string.file_image_process_content_failed);
                fragment.showErrorDialog(processFailedTitle, processFailedContent + errorMessage);
                return;
            }
            String loadFailedTitle = fragment.getString(R.string.file_image_load_failed);
            String corruptedContent = fragment.getString(R.string.file_image_corrupted);
            fragment.showErrorDialog(loadFailedTitle, corruptedContent);
        } else {
            fragment.isProcessing = true;
            if (fragment.isAdded()) {
                InpaintEngineGate.ensureReady(fragment.requireContext(), new InpaintReadyCallback(fragment, imageUri, bitmap));
            }
        }
    }
}

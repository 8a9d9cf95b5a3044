/*
 * Receives the outcome of saving a captured photo to photoFile and passes it on. A save error is
 * posted to the main thread through mainHandler. A successful save goes to the fragment's
 * background executor. Both are wrapped in ImageTaskRunnable with a mode argument.
 */
package com.pelvalix.translate.google.module.image;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import java.io.File;

class ImageFragment$2 implements ImageCapture.OnImageSavedCallback {
    final File photoFile;
    final ImageFragment owner;

    ImageFragment$2(final ImageFragment owner, final File photoFile) {
        this.photoFile = photoFile;
        this.owner = owner;
    }

    @Override
    public void onError(@NonNull final ImageCaptureException exception) {
        owner.mainHandler.post(new ImageTaskRunnable(this, exception, 0));
    }

    @Override
    public void onImageSaved(@NonNull final ImageCapture.OutputFileResults output) {
        // The output results are not used; the runnable gets the photoFile captured at
        // construction.
        owner.executor.execute(new ImageTaskRunnable(this, photoFile, 1));
    }
}

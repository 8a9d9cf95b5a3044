/*
 * Delivers one analysed frame to a consumer and settles a completer. When run, it first checks
 * processor.attached and fails the completer with OperationCanceledException if analysis was
 * detached. Otherwise it builds an ImageInfoSnapshot from values read through inputImage.g8(), the
 * rotation and the transform, wraps outputImage with that snapshot and passes it to consumer. The
 * input image only supplies metadata; the consumer receives the output image.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.core.os.OperationCanceledException;

public final class AnalysisRunnable implements Runnable {

    public final AnalysisProcessor processor;
    public final AnalysisPipeline.ImageConsumer consumer;
    public final Config.ConfigCallback completer;
    public final androidx.camera.core.e inputImage;
    public final androidx.camera.core.e outputImage;
    public final Matrix transform;
    public final Rect cropRect;

    public AnalysisRunnable(
            AnalysisProcessor processor,
            androidx.camera.core.e image,
            Matrix matrix,
            androidx.camera.core.e outputCopy,
            Rect destRect,
            AnalysisPipeline.ImageConsumer consumer,
            Config.ConfigCallback completer) {
        this.processor = processor;
        this.inputImage = image;
        this.transform = matrix;
        this.outputImage = outputCopy;
        this.cropRect = destRect;
        this.consumer = consumer;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // Don't continue the task if analysis has been detached.
        if (!processor.attached) {
            completer.setException(new OperationCanceledException("ImageAnalysis is detached"));
            return;
        }
        // With ignoreRotation set, a processor rotation of 90 is reported as 0.
        int rotationDegrees = processor.ignoreRotation ? 0 : processor.rotationDegrees;
        CaptureTagMap tags = inputImage.g8().d();
        long timestamp = inputImage.g8().f();
        int format = inputImage.g8().c();

        ImageInfoSnapshot tagBundle =
                new ImageInfoSnapshot(tags, timestamp, rotationDegrees, transform, format);

        CroppableImage settableImg = new CroppableImage(outputImage, null, tagBundle);

        // Only pass the crop rect if it is not empty.
        if (!cropRect.isEmpty()) {
            settableImg.setCropRect(cropRect);
        }

        // completer.set runs only after accept returns, so an exception thrown by the consumer
        // leaves the completer unset.
        consumer.accept(settableImg);
        completer.set(null);
    }
}

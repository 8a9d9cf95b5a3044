/*
 * Receives camera frames and keeps only those whose capture result shows focus locked or passively
 * focused, with exposure and white balance converged. It pushes those frames to the front of the
 * controller's shared image buffer and closes all other frames at once.
 */
package unnamed;

import androidx.camera.core.ImageProxy;

public final class CameraFocusImageListener implements ImageReaderProxy.OnImageAvailableListener {
    public final ReprocessingController controller;

    public CameraFocusImageListener(ReprocessingController controller) {
        this.controller = controller;
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy imageReader) {
        try {
            ImageProxy imageProxy = imageReader.b();
            // A null proxy means there is no frame to handle, so the callback does nothing.
            if (imageProxy != null) {
                ImageRingBuffer focusController = controller.imageBuffer;
                Object imageInfo = imageProxy.getImageInfo();
                // Frames without capture-result metadata get a null bundle and fall through to be
                // closed.
                CaptureResultData tagBundle = imageInfo instanceof CaptureResultImageInfo ? ((CaptureResultImageInfo) imageInfo).captureResult : null;
                // Only frames with settled focus, exposure and white balance are buffered
                if (tagBundle != null && (tagBundle.getFocusState() == FocusState.LOCKED_FOCUSED || tagBundle.getFocusState() == FocusState.PASSIVE_FOCUSED)) {
                    if (tagBundle.getExposureState() == ExposureState.CONVERGED && tagBundle.getWhiteBalanceState() == WhiteBalanceState.CONVERGED) {
                        Object imageProxyToClose = null;
                        synchronized (focusController.lock) {
                            // At three or more held frames, one is dequeued before the new one is
                            // added, so three buffered frames plus a new arrival still leave
                            // three.
                            if (focusController.images.size() >= 3) {
                                Object last = focusController.dequeue();
                                imageProxyToClose = last;
                            }
                            focusController.images.addFirst(imageProxy);
                        }
                        // The evicted frame is closed outside the lock. The newly buffered frame
                        // stays open because the buffer now owns it.
                        if (imageProxyToClose != null) {
                            ((ImageProxy) imageProxyToClose).close();
                            return;
                        }
                        return;
                    }
                }
                imageProxy.close();
            }
        } catch (IllegalStateException e) {
        }
    }
}

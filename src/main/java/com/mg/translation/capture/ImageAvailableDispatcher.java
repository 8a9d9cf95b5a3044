/*
 * Hands the bitmap waiting in a CaptureManager.ImageAvailableListener to that listener's capture
 * manager when run. It does this by calling dispatchResult with the listener's pendingBitmap.
 */
package com.mg.translation.capture;

public final class ImageAvailableDispatcher implements Runnable {
    public final int index;    public final CaptureManager.ImageAvailableListener listener;

    public ImageAvailableDispatcher(CaptureManager.ImageAvailableListener imageAvailableListener, int index) {
        this.index = index;
        this.listener = imageAvailableListener;
    }

    @Override
    public final void run() {
        int index = this.index;
        CaptureManager.ImageAvailableListener imageAvailableListener = this.listener;
        // Every case, default included, makes the same dispatchResult call, so the index picks a
        // branch but never changes what is sent. pendingBitmap is read when run executes, not when
        // this dispatcher is constructed.
        switch (index) {
            case 0:
                imageAvailableListener.captureManager.dispatchResult(imageAvailableListener.pendingBitmap);
                break;
            case 1:
                imageAvailableListener.captureManager.dispatchResult(imageAvailableListener.pendingBitmap);
                break;
            case 2:
                imageAvailableListener.captureManager.dispatchResult(imageAvailableListener.pendingBitmap);
                break;
            default:
                imageAvailableListener.captureManager.dispatchResult(imageAvailableListener.pendingBitmap);
                break;

        }
    }
}

/*
 * Main-thread fallback that ImageTaskRunnable posts when a captured photo can't be turned into a
 * bitmap: kind 0 after a null decode, kind 1 after an OutOfMemoryError, kind 2 after any other
 * exception. Every kind does the same thing. Each clears the result view by passing a null bitmap
 * to showResultView, and only while the owning ImageFragment is not destroyed.
 */
package com.pelvalix.translate.google.module.image;

public final class ImageFragmentCallbackRunnable implements Runnable {
    public final int kind;
    public final ImagePhotoCallback fragment;

    public ImageFragmentCallbackRunnable(ImagePhotoCallback callback, int kind) {
        this.kind = kind;
        this.fragment = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ImagePhotoCallback imageFragmentCallback = fragment;
                if (!imageFragmentCallback.owner.destroyed) {
                    // 当前图片信息为null，
                    imageFragmentCallback.owner.showResultView(null,false);
                }
                break;
            case 1:
                ImagePhotoCallback imageFragmentCallback2 = fragment;
                if (!imageFragmentCallback2.owner.destroyed) {
                    imageFragmentCallback2.owner.showResultView(null,false);
                }
                break;
            default:
                ImagePhotoCallback imageFragmentCallback3 = fragment;
                if (!imageFragmentCallback3.owner.destroyed) {
                    imageFragmentCallback3.owner.showResultView(null,false);
                }
        }
    }
}

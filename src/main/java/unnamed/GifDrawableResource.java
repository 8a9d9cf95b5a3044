/*
 * Wraps a frame-decoding drawable as a pooled resource, reporting its memory footprint and tearing
 * down its frame state when recycled. getSize adds up the decoder's buffers, a() prepares the
 * current frame bitmap for drawing, and recycle stops playback, returns bitmaps and arrays to
 * their pools, unregisters pending frame targets and drops buffer references.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class GifDrawableResource extends DrawableResource<GlideBitmapResource> {
    @Override
    public final Class<GlideBitmapResource> getResourceClass() {
        return GlideBitmapResource.class;
    }

    @Override
    public final int getSize() {
        // Size in bytes is the raw data limit plus the block buffer length plus four bytes per
        // color int plus extraSize; for example 10000 + 256 + 256*4 + 0 = 11280. This holds only
        // before recycle, which sets rawData to null.
        GlideBitmapResource resource = (GlideBitmapResource) this.a;
        GifFrameState frameState = resource.state.frameState;
        GifFrameDecoder decoder = frameState.decoder;
        int totalSize = decoder.rawData.limit() + decoder.blockBuffer.length + (decoder.activeColors.length * 4) + frameState.extraSize;
        return totalSize;
    }

    @Override
    public final void a() {
        // prepareToDraw on the current frame lets the bitmap be readied before its first draw.
        Bitmap frame = ((GlideBitmapResource) a).state.frameState.currentFrame;
        frame.prepareToDraw();
    }

    @Override
    public final void recycle() {
        ((GlideBitmapResource) this.a).stop();
        // Playback is stopped and the resource flagged recycled before any buffers are released.
        GlideBitmapResource resource = (GlideBitmapResource) this.a;
        resource.recycled = true;
        GifFrameState frameState = resource.state.frameState;

        FrameCallbackRegistry frameCallbackRegistry = frameState.callbackRegistry;
        // Frame callbacks are dropped and the current frame bitmap goes back to the frame state's
        // pool, leaving currentFrame null.
        frameState.frameCallbacks.clear();
        Bitmap currentFrame = frameState.currentFrame;
        if (currentFrame != null) {
            frameState.bitmapPool.put(currentFrame);
            frameState.currentFrame = null;
        }
        frameState.loadPending = false;
        // Each of the three frame targets is unregistered from the shared registry and set to
        // null, so a repeated recycle finds nothing left to unregister.
        GifFrameState.FrameTarget pendingTarget = frameState.pendingTarget;
        if (pendingTarget != null) {
            frameCallbackRegistry.unregister(pendingTarget);
            frameState.pendingTarget = null;
        }
        GifFrameState.FrameTarget nextTarget = frameState.nextTarget;
        if (nextTarget != null) {
            frameCallbackRegistry.unregister(nextTarget);
            frameState.nextTarget = null;
        }
        GifFrameState.FrameTarget lastTarget = frameState.lastTarget;
        if (lastTarget != null) {
            frameCallbackRegistry.unregister(lastTarget);
            frameState.lastTarget = null;
        }
        GifFrameDecoder decoder = frameState.decoder;
        GifDecoderBase.BitmapSource provider = decoder.provider;
        decoder.lastFrame = null;
        byte[] data = decoder.blockBuffer;
        // Byte arrays go back to the provider's array pool only when that pool exists; otherwise
        // nothing is returned.
        if (data != null) {
            ObjectPool objectPool = ((BitmapProviderImpl) provider).byteArrayPool;
            if (objectPool != null) {
                objectPool.put(data);
            }
        }

        // The int color table goes to the same pool as the byte arrays.
        int[] colors = decoder.activeColors;
        if (colors != null) {
            ObjectPool byteArrayPool2 = ((BitmapProviderImpl) provider).byteArrayPool;
            if (byteArrayPool2 != null) {
                byteArrayPool2.put(colors);
            }
        }

        Bitmap temp = decoder.currentBitmap;
        // The working bitmap goes to the provider's bitmap pool, which is used without the null
        // check applied to the array pool.
        if (temp != null) {
            ((BitmapProviderImpl) provider).bitmapPool.put(temp);
        }

        decoder.currentBitmap = null;
        decoder.rawData = null;
        decoder.workBuffer = null;
        byte[] block = decoder.pixelBuffer;
        if (block != null) {
            ObjectPool byteArrayPool3 = ((BitmapProviderImpl) provider).byteArrayPool;
            if (byteArrayPool3 != null) {
                byteArrayPool3.put(block);
            }
        }

        // Set last, once every pool return is done, to mark the frame state as torn down.
        frameState.released = true;
    }

    public GifDrawableResource(Drawable d) {
        super(d);
    }
}

/*
 * Wraps a Bitmap from a BitmapPool as a drawable resource: get returns the bitmap, getSize reports
 * its byte size, prepareToDraw forwards to the bitmap, and release puts it back into the pool.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapResource implements DecodedResource, Preparable {
  public final Bitmap bitmap;
  public final BitmapPool bitmapPool;

  public static BitmapResource wrap(BitmapPool bitmapPool, Bitmap bitmap) {
    // A null bitmap gives a null resource here, whereas the constructor rejects a null bitmap or
    // pool.
    if (bitmap == null) {
      return null;
    } else {
      return new BitmapResource(bitmapPool, bitmap);
    }
  }

  public BitmapResource(BitmapPool bitmapPool, Bitmap bitmap) {
    ProtoConverter.checkNotNull(bitmap, "Bitmap must not be null");
    this.bitmap = bitmap;
    ProtoConverter.checkNotNull(bitmapPool, "BitmapPool must not be null");
    this.bitmapPool = bitmapPool;
  }

  @Override
  public final Object get() {
    return this.bitmap;
  }

  @Override
  public final int getSize() {
    return MainThread.getBitmapByteSize(this.bitmap);
  }

  @Override
  public final void prepareToDraw() {
    this.bitmap.prepareToDraw();
  }

  @Override
  public final Class<Bitmap> getResourceClass() {
    return Bitmap.class;
  }

  @Override
  public final void release() {
    this.bitmapPool.put(this.bitmap);
  }
}

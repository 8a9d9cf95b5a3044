package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

import java.security.MessageDigest;

/**
 * A {@link BitmapTransformationBase} that scales an image up or down so that the image (at least) completely
 * fills the bounds of the target, then crops and centers the image to match the
 * bounds of the target. The resulting image will match the dimensions of the target.
 */
public final class CenterCropTransformation extends BitmapTransformationBase {
  /**
   * Every instance writes these same bytes into the disk cache key, so all instances share cached
   * results. Changing the string stops earlier cache entries from matching.
   */
  public static final byte[] ID_BYTES =
      "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CacheKey.CHARSET);

  @Override
  public Bitmap transform(
      BitmapPool pool,
      Bitmap toTransform,
      int outWidth,
      int outHeight) {
    Paint paint = BitmapDrawing.PAINT;
    // When the size already matches, the input is returned as is and no pooled bitmap is taken.
    if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) {
      return toTransform;
    }
    Matrix matrix = new Matrix();
    // Cross-multiplying compares aspect ratios without division. For 400x200 into 100x100, 40000 >
    // 20000, so height is matched: scale 0.5, scaled width 200, dx = (100 - 200) * 0.5 = -50.
    int scaledWidth = toTransform.getWidth() * outHeight;
    int scaledHeight = toTransform.getHeight() * outWidth;
    float dx = 0.0F;
    float scale;
    float dy;
    if (scaledWidth > scaledHeight) {
      scale = (float) outHeight / toTransform.getHeight();
      dx = (outWidth - toTransform.getWidth() * scale) * 0.5F;
      dy = 0.0F;
    } else {
      scale = (float) outWidth / toTransform.getWidth();
      dy = (outHeight - toTransform.getHeight() * scale) * 0.5F;
    }
    matrix.setScale(scale, scale);
    // Offsets are rounded by adding 0.5 and truncating to int.
    matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
    // When the source config is null, ARGB_8888 is used.
    Bitmap result = pool.get(outWidth, outHeight,
        toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
    result.setHasAlpha(toTransform.hasAlpha());
    BitmapDrawing.applyMatrix(toTransform, result, matrix);
    if (!result.equals(toTransform)
        && (result.getWidth() != toTransform.getWidth() || result.getHeight() != toTransform.getHeight())
        && Log.isLoggable("GlideMemoryTracking", 3)) {
      MemoryTracking.logResize(null, result, toTransform.getWidth(), toTransform.getHeight());
    }
    return result;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof CenterCropTransformation;
  }

  @Override
  public int hashCode() {
    // The hash is a constant because every instance equals every other.
    return -599754482;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }
}

/*
 * Decodes a captured camera file into a bitmap sized for the host fragment, rotates it upright
 * from its orientation tag, and posts it to the host's main handler. Work runs only while the
 * capture timestamp is still the host's latest request, so superseded captures are dropped. On any
 * failure it frees the newest intermediate bitmap and posts an error dispatch. The image file is
 * deleted in every path.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.pelvalix.translate.google.module.image.ImageFragment;

import java.io.File;

public final class CapturedImageTask implements ScanPresenter.Callback {
    public final long capturedAt;
    public final File imageFile;
    public final int targetHeight;
    public final int targetWidth;
    public final ImageFragment host;

    public CapturedImageTask(ImageFragment host, long capturedAt, File imageFile, int targetWidth, int targetHeight) {
        this.capturedAt = capturedAt;
        this.imageFile = imageFile;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.host = host;
    }

    @Override
    public final void onError() {
        // The file is discarded before the error is reported, and the dispatch is posted only if
        // this capture is still current.
        imageFile.delete();
        host.postIfCurrent(capturedAt, new DispatchRunnable10(this, (byte) 4));
    }

    @Override
    public final void processImage() {
        Bitmap originalBitmap = null;
        Bitmap rotatedBitmap = null;
        Bitmap finalBitmap = null;

        try {
            // If a newer capture has superseded this one, nothing is decoded or posted, but
            // finally still deletes the file.
            if (host.requestCounter.isLatest(capturedAt)) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first pass reads only the dimensions, so the sample size is chosen before
                // any pixel memory is allocated.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);

                options.inSampleSize = ImageFragment.calculateInSampleSize(options, targetWidth, targetHeight);
                options.inJustDecodeBounds = false;
                // RGB_565 stores 2 bytes per pixel instead of 4, halving decode memory at the cost
                // of alpha.
                options.inPreferredConfig = Bitmap.Config.RGB_565;

                originalBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);

                if (originalBitmap == null) {
                    throw new IllegalStateException("Empty camera image");
                }

                IoHelpers exif = new IoHelpers(imageFile.getAbsolutePath());
                int orientation = exif.getAttributeInt(1, "Orientation");

                Matrix matrix = new Matrix();

                // Only values 6, 3 and 8 rotate, by 90, 180 and 270 degrees. Any other value
                // leaves the matrix identity, and then no copy is made.
                switch (orientation) {
                    case 6:
                        matrix.postRotate(90f);
                        break;
                    case 3:
                        matrix.postRotate(180f);
                        break;
                    case 8:
                        matrix.postRotate(270f);
                        break;
                }

                if (!matrix.isIdentity()) {
                    rotatedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
                    // createBitmap can return its source unchanged, so the source is recycled only
                    // when a new bitmap was produced.
                    if (rotatedBitmap != originalBitmap) {
                        originalBitmap.recycle();
                    }
                } else {
                    rotatedBitmap = originalBitmap;
                }

                finalBitmap = ImageFragment.scaleBitmapToFit(rotatedBitmap, targetWidth, targetHeight);
                // Same guard for scaling: recycling the bitmap that is also the result would
                // invalidate what gets posted.
                if (finalBitmap != rotatedBitmap) {
                    rotatedBitmap.recycle();
                }

                host.mainHandler.post(new ImageReadyRunnable(host, capturedAt, finalBitmap));
            }
        } catch (Exception | OutOfMemoryError e) {
            // Recycle only the most recent bitmap of the pipeline
            if (finalBitmap != null) {
                if (!finalBitmap.isRecycled()) {
                    finalBitmap.recycle();
                }
            } else if (rotatedBitmap != null) {
                if (!rotatedBitmap.isRecycled()) {
                    rotatedBitmap.recycle();
                }
            } else if (originalBitmap != null && !originalBitmap.isRecycled()) {
                originalBitmap.recycle();
            }
            host.postIfCurrent(capturedAt, new DispatchRunnable10(this, (byte) 4));
        } finally {
            // Runs on success, on failure and for stale captures alike, so the captured file is
            // always removed here.
            imageFile.delete();
        }
    }
}

package com.pelvalix.translate.google.utils;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap decoding helpers that downscale large images and apply EXIF orientation.
 */
public class BitmapUtils {

    /**
     * Decodes a bitmap from a Uri, handling both file and content schemes automatically.
     *
     * @param resolver The ContentResolver to use for content URIs.
     * @param uri The Uri of the image to decode.
     * @param options The options for the bitmap decoding.
     * @return The decoded Bitmap.
     * @throws IOException if the file cannot be read.
     */
    public static Bitmap decodeBitmap(ContentResolver resolver, Uri uri, BitmapFactory.Options options) throws IOException {
        // Any other scheme, including none, goes through the ContentResolver.
        if ("file".equals(uri.getScheme())) {
            // For file URIs, use decodeFile which is more path-oriented and reliable.
            return BitmapFactory.decodeFile(uri.getPath(), options);
        } else {
            // For content URIs, we must use an InputStream.
            try (InputStream inputStream = resolver.openInputStream(uri)) {
                // A null stream yields a null bitmap instead of an exception.
                if (inputStream == null) {
                    return null;
                }
                return BitmapFactory.decodeStream(inputStream, null, options);
            }
        }
    }


    /**
     * Loads and decodes a scaled bitmap from a Uri, respecting EXIF orientation.
     * It automatically handles both 'file://' and 'content://' URI schemes.
     *
     * @param resolver The ContentResolver to use for content URIs.
     * @param uri The Uri of the image to load.
     * @return The decoded and correctly oriented Bitmap, or null if failed.
     * @throws IOException if the file cannot be read.
     */
    public static Bitmap loadScaledBitmap(ContentResolver resolver, Uri uri) throws IOException {
        // Decode bounds to get image dimensions
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass only fills outWidth/outHeight without allocating pixels, so its return value
        // is ignored.
        options.inJustDecodeBounds = true;
        // Use the file-agnostic decode method
        decodeBitmap(resolver, uri, options);

        // Non-positive sizes mean the image header could not be read.
        if (options.outWidth <= 0 || options.outHeight <= 0) return null;

        // Calculate optimal inSampleSize and cap decode size (max 2560px on the long side, max 4M pixels)
        long totalPixels = (long) options.outWidth * options.outHeight;
        // Power-of-two steps until pixels fall to 4,000,000 or fewer. Example: 6000x4000 = 24M; 2
        // gives 6M and 4 gives 1.5M, so 4.
        int inSampleSize = 1;
        while (totalPixels / ((long) inSampleSize * inSampleSize) > 4_000_000L) {
            inSampleSize *= 2;
        }
        // Next the long side is capped at 2560. Example: 12000x1000 gets 2 from the pixel loop,
        // then 6000, 3000 and 1500 push it to 8.
        int maxInSample = Math.max(options.outWidth, options.outHeight);
        while (maxInSample / inSampleSize > 2560) {
            inSampleSize *= 2;
        }
        options.inSampleSize = Math.max(1, inSampleSize);
        options.inJustDecodeBounds = false;
        // RGB_565 takes 2 bytes per pixel instead of 4 and drops alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inDither = true;

        Bitmap bitmap;
        try {
            // decodeBitmap reopens the URI, so the source must be readable more than once.
            bitmap = decodeBitmap(resolver, uri, options);
        } catch (OutOfMemoryError e) {
            // One retry at half the size per side. A second OOM gives up with null.
            options.inSampleSize *= 2;
            try {
                bitmap = decodeBitmap(resolver, uri, options);
            } catch (OutOfMemoryError e2) {
                return null;
            }
        }

        if (bitmap == null) return null;

        // Handle rotation for both content and file URIs, using androidx.exifinterface
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        // Orientation is read only for content and file schemes. Any other scheme stays normal.
        if ("content".equals(uri.getScheme()) || "file".equals(uri.getScheme())) {
            try (InputStream inputStream = resolver.openInputStream(uri)) {
                if (inputStream != null) {
                    // This is the correct constructor for androidx.exifinterface
                    ExifInterface exifInterface = new ExifInterface(inputStream);
                    orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                }
            } catch (IOException e) {
                // If we can't read orientation, just use the normal one.
            }
        }

        int rotationDegrees = 0;
        boolean flipVertical = false;
        boolean flipHorizontal = false;

        // Rotation is applied first and mirroring second, because postScale follows postRotate.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotationDegrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotationDegrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                // -90 is the same turn as 270.
                rotationDegrees = -90;
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                flipHorizontal = true;
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                flipVertical = true;
                break;
            // Transpose is built as a 90-degree turn followed by a horizontal mirror.
            case ExifInterface.ORIENTATION_TRANSPOSE:
                rotationDegrees = 90;
                flipHorizontal = true;
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                rotationDegrees = -90;
                flipHorizontal = true;
                break;
        }

        if (rotationDegrees != 0 || flipHorizontal || flipVertical) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationDegrees);
            float scaleX = flipHorizontal ? -1 : 1;
            float scaleY = flipVertical ? -1 : 1;
            matrix.postScale(scaleX, scaleY);
            try {
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // Recycle only when a new bitmap was made, so the returned bitmap is never a
                // recycled one.
                if (rotatedBitmap != bitmap) {
                    bitmap.recycle();
                }
                bitmap = rotatedBitmap;
            } catch (OutOfMemoryError ignored) {
                // 旋转失败时返回原图，避免闪退
            }
        }

        return bitmap;
    }

    /**
     * Loads and decodes a bitmap from a file, automatically applying rotation based on EXIF data.
     *
     * @param path The absolute path to the image file.
     * @return The bitmap, correctly rotated.
     */
    public static Bitmap decodeFileAutoRotate(String path) {
        // A null or empty path returns null without touching the file system.
        if (path == null || path.isEmpty()) return null;

        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Full-size ARGB_8888 decode with no sampling. An OOM is caught below and returns
            // null.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);

            if (bitmap != null) {
                int rotate = 0;
                try {
                    // Uses the platform ExifInterface, which reads directly from the file path.
                    android.media.ExifInterface exif = new android.media.ExifInterface(path);
                    // Only the three pure rotations are handled here. Flip and transpose
                    // orientations stay unrotated.
                    int orientation = exif.getAttributeInt(android.media.ExifInterface.TAG_ORIENTATION, android.media.ExifInterface.ORIENTATION_NORMAL);
                    switch (orientation) {
                        case android.media.ExifInterface.ORIENTATION_ROTATE_90:
                            rotate = 90;
                            break;
                        case android.media.ExifInterface.ORIENTATION_ROTATE_180:
                            rotate = 180;
                            break;
                        case android.media.ExifInterface.ORIENTATION_ROTATE_270:
                            rotate = 270;
                            break;
                    }
                } catch (IOException e) {
                    // EXIF unreadable: keep the bitmap unrotated
                }

                if (rotate != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotate);
                    Bitmap rotatedBitmap = null;
                    try {
                        // The source bitmap is not recycled after a successful rotation.
                        rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    } catch (OutOfMemoryError e) {
                        // Rotation failed: keep the unrotated bitmap
                    }
                    if (rotatedBitmap != null) {
                        bitmap = rotatedBitmap;
                    }
                }
            }
            return bitmap;
        } catch (Exception e) {
            return null;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }



    /**
     * Holds the same three values that loadScaledBitmap derives from the EXIF orientation.
     */
    public static class OrientationParams {
        public int rotationDegrees;
        public boolean flipHorizontal;
        public boolean flipVertical;
    }
}

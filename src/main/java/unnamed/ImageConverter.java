/*
 * Converts a camera Image in format 4 into an opaque ARGB bitmap. Each row of the first plane is
 * read as 16-bit 5-6-5 pixels, and every channel is widened to 8 bits. A rejected size, a missing
 * plane or buffer, a short buffer or any caught exception yields null instead of throwing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ImageConverter {
    public static Bitmap toBitmap(Image image) {
        if (image.getFormat() != 4) {
            image.getFormat();
            return null;
        }

        try {
            int width = image.getWidth();
            int height = image.getHeight();

            if (width <= 0 || height <= 0 || width > 8192 || height > 8192) {
                return null;
            }

            Image.Plane[] planes = image.getPlanes();
            if (planes == null || planes.length == 0) {
                return null;
            }

            ByteBuffer buffer = planes[0].getBuffer();
            int rowStride = planes[0].getRowStride();
            if (buffer == null) {
                return null;
            }

            long pixelCount = (long) width * height;
            long maxMemory = Runtime.getRuntime().maxMemory();
            long freeMemory = Runtime.getRuntime().freeMemory();

            // Each pixel takes 2 bytes, so a 640x480 image needs at least 614,400 bytes remaining.
            int requiredBytes = (int) (pixelCount * 2);
            if (buffer.remaining() < requiredBytes) {
                buffer.remaining();
                return null;
            }

            if (pixelCount > Integer.MAX_VALUE) {
                return null;
            }

            int[] colors = new int[(int) pixelCount];
            // Shorts are read in native byte order, starting from the buffer start whatever
            // position it was left at.
            buffer.order(ByteOrder.nativeOrder());
            ((Buffer) buffer).rewind();

            try {
                int index = 0;
                while (index < pixelCount && buffer.remaining() >= 2) {
                    // At each row start the position jumps to row times rowStride, which skips row
                    // padding; with width 4 and stride 16, index 4 seeks to byte 16.
                    if (index % width == 0) {
                        ((Buffer) buffer).position(index / width * rowStride);
                    }
                    short pixel = buffer.getShort();
                    int r = (pixel >> 11) & 0x1F;
                    int g = (pixel >> 5) & 0x3F;
                    int b = pixel & 0x1F;

                    // Low bits are refilled from the high bits so full scale stays full: red 31
                    // becomes 248|7 = 255 and red 16 becomes 132; green shifts by 2, so 63 becomes
                    // 255.
                    r = (r << 3) | (r >> 2);
                    g = (g << 2) | (g >> 4);
                    b = (b << 3) | (b >> 2);

                    // Alpha is forced opaque. If the buffer runs out early, the unread pixels stay
                    // 0.
                    colors[index++] = 0xFF000000 | (r << 16) | (g << 8) | b;
                }
            } catch (BufferUnderflowException e) {
                e.getMessage();
                return null;
            }

            try {
                // The bitmap comes from a shared pool sized width by height, and setPixels fills
                // it row by row with stride width.
                Bitmap result = BitmapPool.getInstance().acquire(width, height);
                result.setPixels(colors, 0, width, 0, 0, width, height);
                return result;
            } catch (OutOfMemoryError e) {
                e.getMessage();
                // An out-of-memory failure requests a garbage collection before returning null.
                System.gc();
                return null;
            } catch (IllegalArgumentException e) {
                e.getMessage();
                return null;
            }

        } catch (IllegalStateException e) {
            e.getMessage();
            return null;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }
}

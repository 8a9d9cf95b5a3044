/*
 * Holds a kind byte beside small helpers: char comparison, a space test, and a content finder. The
 * finder shrinks a bitmap, lets findBounds pick the rows whose brightness varies, and maps them
 * back to a full-width Rect on the original image.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Carries a kind byte.
 */
public final class KindHolder {
    public static final KindHolder KIND_ONE  = new KindHolder((byte) 1);
    public static final KindHolder KIND_TWO  = new KindHolder((byte) 2);
    public static final KindHolder KIND_SIX  = new KindHolder((byte) 6);
    public static final KindHolder KIND_SEVEN = new KindHolder((byte) 7);

    public final byte kind;

    public KindHolder(byte kind) { this.kind = kind; }

    public static final boolean charsEqual(char c1, char c2, boolean ignoreCase) {
        if (c1 == c2) return true;
        if (!ignoreCase) return false;
        char u1 = Character.toUpperCase(c1);
        char u2 = Character.toUpperCase(c2);
        // Also comparing the lowercase forms of the uppercase letters catches letters whose cases
        // do not map one to one; 'a' and 'A' already match on the uppercase test.
        return u1 == u2 || Character.toLowerCase(u1) == Character.toLowerCase(u2);
    }

    // 在缩小后的副本上查找内容的纵向范围，并换算回原图坐标
    public static Rect computeContentBounds(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) return null;

        Bitmap scaled = null;
        try {
            int origH;
            int origW;
            int targetH;
            int targetW;
            int[] pixels;
            // Sizing, scaling and the pixel copy all run under the bitmap's lock, so code that
            // locks it cannot recycle it midway. The scan then works on the copied array.
            synchronized (bitmap) {
                if (bitmap.isRecycled()) return null;
                origH = bitmap.getHeight();
                origW = bitmap.getWidth();
                targetW = Math.min(160, origW);
                // Width is capped at 160 px with the aspect ratio kept: 1080 x 2400 becomes 160 x
                // 356 (355.6 rounded). A scaled height above 1024 is not scanned.
                targetH = Math.max(1, Math.round((float) origH * (float) targetW / (float) origW));
                if (targetH > 1024) return null;
                scaled = Bitmap.createScaledBitmap(bitmap, targetW, targetH, false);
                pixels = new int[targetW * targetH];
                scaled.getPixels(pixels, 0, targetW, 0, 0, targetW, targetH);
            }
            int[] found = findBounds(targetW, targetH, pixels);
            if (found == null) return null;
            // Continuing the example, rows 10 to 300 scale by about 6.74 to top 67 (floor) and
            // bottom 2023 (ceil), rounded outward and clamped to the image.
            float scaleFactor = (float) origH / (float) targetH;
            int top = Math.max(0, (int) Math.floor(found[0] * scaleFactor));
            int bottom = Math.min(origH, (int) Math.ceil(found[1] * scaleFactor));
            Rect result = new Rect(0, top, origW, bottom);
            return result;
        } catch (RuntimeException | OutOfMemoryError e) {
            if (scaled != null && scaled != bitmap && !scaled.isRecycled()) scaled.recycle();
            return null;
        } finally {
            // createScaledBitmap returns the source itself when the size is unchanged, so only a
            // distinct copy is recycled, and the isRecycled test stops a second recycle.
            if (scaled != null && scaled != bitmap && !scaled.isRecycled()) scaled.recycle();
        }
    }

    /**
     * The rows that hold content: from the first to past the last row whose luminance varies by
     * more than 24 (plain bars and margins are one colour). Null when no row does.
     */
    static int[] findBounds(int width, int height, int[] pixels) {
        int first = -1;
        int last = -1;
        for (int y = 0; y < height; y++) {
            int min = 255;
            int max = 0;
            for (int x = 0; x < width; x++) {
                int c = pixels[y * width + x];
                // Red, green and blue are weighted 299, 587 and 114 per thousand, and alpha is
                // ignored; black beside white gives a spread of 255.
                int luma = (((c >> 16) & 0xff) * 299 + ((c >> 8) & 0xff) * 587 + (c & 0xff) * 114) / 1000;
                min = Math.min(min, luma);
                max = Math.max(max, luma);
            }
            if (max - min > 24) {
                if (first < 0) first = y;
                last = y;
            }
        }
        return first < 0 ? null : new int[]{first, last + 1};
    }

    public static final boolean isWhitespaceOrSpace(char c) {
        // isSpaceChar adds no-break spaces, and isWhitespace adds tabs and line breaks.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}

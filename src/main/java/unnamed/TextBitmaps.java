package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * The text tiles of TileOverlayView: a dark plate with the text in white, at the largest size that
 * fits the tile.
 */
public final class TextBitmaps {

    public static void drawBackground(Canvas canvas, int width, int height) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.argb(230, 32, 32, 32));
        canvas.drawRect(0.0F, 0.0F, width, height, paint);
    }

    /** Lines wrap at the tile width; layoutMode 1 (a column) is centred, other modes start left. */
    public static Bitmap render(int width, int height, int layoutMode, String text) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawBackground(canvas, width, height);
        int padding = Math.min(Math.max(1, Math.min(width, height) / 20), Math.max(0, (Math.min(width, height) - 1) / 2));
        int innerWidth = Math.max(1, width - padding * 2);
        int innerHeight = Math.max(1, height - padding * 2);
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        Layout.Alignment alignment = layoutMode == 1 ? Layout.Alignment.ALIGN_CENTER : Layout.Alignment.ALIGN_NORMAL;
        // binary search for the largest text size at which the wrapped text fits
        int low = 1;
        int high = 300;
        int best = 1;
        while (low <= high) {
            int mid = low + high >>> 1;
            textPaint.setTextSize(mid);
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, innerWidth)
                    .setAlignment(alignment).build();
            if (layout.getHeight() <= innerHeight) {
                low = mid + 1;
                best = mid;
            } else {
                high = mid - 1;
            }
        }
        textPaint.setTextSize(best);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, innerWidth)
                .setAlignment(alignment).build();
        canvas.save();
        canvas.clipRect(padding, padding, width - padding, height - padding);
        canvas.translate(padding, padding + Math.max(0, (innerHeight - layout.getHeight()) / 2));
        layout.draw(canvas);
        canvas.restore();
        return bitmap;
    }
}

/*
 * Renders a string as white, centered text on a new ARGB bitmap over a filled rounded rectangle,
 * using the largest text size that fits. createTextBitmap draws the background first. It then
 * binary-searches text sizes, building a centered StaticLayout through buildStaticLayout at each
 * size. Finally it rebuilds the layout at the chosen size and draws it clipped to a padded content
 * box, centered vertically.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class BitmapTextRenderer {
    public static void drawRoundedBackground(Canvas canvas, int width, int height) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(-15329762);
        // The corner radius is 18% of the shorter side, clamped to [2, 14]. For example, a 40x100
        // bitmap gives 7.2, a 200x200 bitmap gives 36, which is clamped to 14, and a 10x10 bitmap
        // gives 1.8, which is raised to 2.
        float radius = Math.min(Math.max(2.0f, Math.min(width, height) * 0.18f), 14.0f);
        canvas.drawRoundRect(0.0f, 0.0f, width, height, radius, radius, paint);
    }

    public static StaticLayout buildStaticLayout(String text, TextPaint textPaint, int width) {
        // Measuring and drawing both use this builder, so the size chosen by the search is laid
        // out the same way when it is drawn.
        return StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width).setAlignment(Layout.Alignment.ALIGN_CENTER).setIncludePad(false).setLineSpacing(0.0f, 1.0f).setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY).setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE).build();
    }

    public static Bitmap createTextBitmap(int width, int height, int lineCount, String text) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawRoundedBackground(canvas, width, height);
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        int minSide = Math.min(width, height);
        // Padding is 5% of the shorter side, at least 1, but capped at (minSide-1)/2 so the
        // content box keeps at least one pixel. For example, 100x40 gives padding 2 and content
        // 96x36, while a 1x1 bitmap gives padding 0.
        int rawPadding = Math.max(1, minSide / 20);
        int maxPadding = Math.max(0, (minSide - 1) / 2);
        int padding = Math.min(rawPadding, maxPadding);
        int doublePadding = padding * 2;
        int contentWidth = Math.max(1, width - doublePadding);
        int contentHeight = Math.max(1, height - doublePadding);
        // The upper bound is the content height split across the expected lines, capped at 300. A
        // lineCount of 0 or less counts as 1. For example, content height 36 with lineCount 2
        // gives 18.
        int high = Math.min(300, Math.max(1, contentHeight / Math.max(1, lineCount)));
        int low = 1;
        int bestSize = 1;
        // Binary search for the largest text size whose layout fits the content area.
        while (low <= high) {
            // The midpoint is taken with an unsigned shift of the sum.
            int mid = (low + high) >>> 1;
            textPaint.setTextSize(mid);
            StaticLayout layout = buildStaticLayout(text, textPaint, contentWidth);
            if (layout.getHeight() > contentHeight) {
                high = mid - 1;
            } else {
                int line = 0;
                while (true) {
                    if (line >= layout.getLineCount()) {
                        low = mid + 1;
                        // A size is kept only when the height fits and every line fits. If no size
                        // fits, bestSize stays 1 and the text is still drawn at size 1.
                        bestSize = mid;
                        break;
                    }
                    // Besides the height check, each line's width must stay within the content
                    // width, with half a pixel of tolerance.
                    if (layout.getLineWidth(line) <= contentWidth + 0.5f) {
                        line++;
                    } else {
                        high = mid - 1;
                        break;
                    }
                }
            }
        }
        textPaint.setTextSize(bestSize);
        StaticLayout finalLayout = buildStaticLayout(text, textPaint, contentWidth);
        canvas.save();
        canvas.clipRect(padding, padding, width - padding, height - padding);
        // When the layout is shorter than the content box, the leftover height is split evenly
        // above and below. When it is taller, the offset is 0 and the clip cuts off the overflow.
        canvas.translate(padding, padding + Math.max(0.0f, (contentHeight - finalLayout.getHeight()) / 2.0f));
        finalLayout.draw(canvas);
        canvas.restore();
        return bitmap;
    }
}

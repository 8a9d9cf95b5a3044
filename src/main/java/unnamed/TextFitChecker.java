package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Whether text set at a size in density-independent units, wrapped to width, stays within height.
 * The paint's text size is left at the size tried.
 */
public final class TextFitChecker {

    public static boolean fits(String text, TextPaint paint, float size, int width, int height, float density, float lineSpacing) {
        paint.setTextSize(size * density);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0f, lineSpacing)
                .setIncludePad(false)
                .build();
        return layout.getHeight() <= height;
    }
}

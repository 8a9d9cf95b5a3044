/*
 * Checks whether text, wrapped to a given width and centred, fits within a height, by building a
 * StaticLayout with the caller's paint at a scaled text size and comparing its measured height.
 */
package com.mg.translation.typesetting;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class SmartTextLayoutEngine {

    public static boolean fitsTextHeight(String text,
                                         TextPaint textPaint,
                                         float baseTextSize,
                                         int width,
                                         int height,
                                         float fontScale,
                                         float lineSpacing) {
        // Scales below 1 count as 1 and spacing multipliers below 0.5 as 0.5, so base size 20 with
        // scale 0.8 is still measured at 20.
        final float safeFontScale = Math.max(1.0f, fontScale);
        final float safeLineSpacing = Math.max(0.5f, lineSpacing);
        // The new size stays set on the caller's TextPaint after this method returns.
        textPaint.setTextSize(baseTextSize * safeFontScale);
        StaticLayout staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, Math.max(1, width))
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setLineSpacing(0.0f, safeLineSpacing)
                .setIncludePad(false)
                .build();
        return staticLayout.getHeight() <= height;
    }
}

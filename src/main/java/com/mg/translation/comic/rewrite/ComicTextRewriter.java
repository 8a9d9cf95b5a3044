/*
 * Plans where translated text goes inside comic speech bubbles and then paints it: plan picks a
 * vertical or horizontal layout for one request, and applyPlans draws a list of the resulting
 * plans onto a copy of the page bitmap. Both planners work the same way. They shrink the bubble by
 * a padding, bound the font size, and search for the largest size that still fits, in size units
 * that are multiplied by scale to get pixels. Vertical plans carry pre-positioned single glyphs in
 * right-to-left columns, and horizontal plans carry a centred StaticLayout. Each plan records a
 * content origin centred on the bubble, and all glyph and layout coordinates are relative to it.
 */
package com.mg.translation.comic.rewrite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class ComicTextRewriter {
    /**
     * Multiplier from font size units to pixels. Every setTextSize call in this class multiplies
     * by it, and the size bounds of 7 and 36 are in the unscaled units.
     */
    public final float scale;

    public ComicTextRewriter(float scale) {
        // Values below 1 are raised to 1, so sizes are never shrunk below their unit value.
        this.scale = Math.max(1f, scale);
    }

    /**
     * Tests a single UTF-16 unit, so characters that arrive as surrogate pairs never match any of
     * these ranges.
     */
    public static boolean isCjkChar(char c) {
        return (c >= 0x3040 && c <= 0x30FF) // Hiragana + Katakana
                || (c >= 0x4E00 && c <= 0x9FFF) // CJK Unified Ideographs
                || (c >= 0x3400 && c <= 0x4DBF) // CJK Ext A
                || (c >= 0xFF00 && c <= 0xFFEF) // Full width forms
                || (c >= 0xAC00 && c <= 0xD7AF); // Hangul syllables
    }

    /**
     * Input for one bubble: the area to fill in bitmap coordinates, the text, and whether to stack
     * it vertically. sfx is carried along unchanged by the planners.
     */
    public static final class RewriteRequest {
        public final Rect bubbleRect;
        public final String text;
        public final boolean sfx;
        public final Typeface fontTypeface;
        public final boolean verticalText;

        public RewriteRequest(Rect bubbleRect, String text, boolean sfx, Typeface fontTypeface, boolean verticalText) {
            this.bubbleRect = bubbleRect;
            this.text = text;
            this.sfx = sfx;
            this.fontTypeface = fontTypeface;
            this.verticalText = verticalText;
        }
    }

    /**
     * The planners set exactly one of layout and verticalGlyphs: vertical plans have glyphs and no
     * layout, and horizontal plans the reverse. drawRect is the text block in bitmap coordinates,
     * and its top-left corner equals contentLeft and contentTop.
     */
    public static final class RewritePlan {
        public final RewriteRequest request;
        public final TextPaint paint;
        public final StaticLayout layout;
        public final List<VerticalGlyph> verticalGlyphs;
        public final int contentLeft;
        public final int contentTop;
        public final Rect drawRect;

        public RewritePlan(
                RewriteRequest request,
                TextPaint paint,
                StaticLayout layout,
                ArrayList<VerticalGlyph> verticalGlyphs,
                int contentLeft,
                int contentTop,
                Rect drawRect
        ) {
            this.request = request;
            this.paint = paint;
            this.layout = layout;
            this.verticalGlyphs = verticalGlyphs;
            this.contentLeft = contentLeft;
            this.contentTop = contentTop;
            this.drawRect = drawRect;
        }
    }

    /**
     * x is the glyph's left edge and y its baseline, both relative to the plan's content origin.
     */
    public static final class VerticalGlyph {
        public final String text;
        public final float x;
        public final float y;

        public VerticalGlyph(String text, float x, float y) {
            this.text = text;
            this.x = x;
            this.y = y;
        }
    }

    /**
     * Draws the planned text onto a mutable copy of the bitmap: each plan at its content origin,
     * its vertical glyphs one by one or its laid-out lines. Null when there is no bitmap.
     */
    public final Bitmap applyPlans(Bitmap bitmap, List<RewritePlan> plans) {
        if (bitmap == null) {
            return null;
        }
        // The input bitmap is never drawn on. The copy is mutable and ARGB_8888 so the canvas can
        // write to it.
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        for (RewritePlan plan : plans) {
            if (plan == null) {
                continue;
            }
            // save and restore keep each plan's translation from adding onto the next plan's.
            canvas.save();
            canvas.translate(plan.contentLeft, plan.contentTop);
            // Glyphs are tested first, so a plan carrying both would draw only its glyphs.
            if (plan.verticalGlyphs != null) {
                for (VerticalGlyph glyph : plan.verticalGlyphs) {
                    canvas.drawText(glyph.text, glyph.x, glyph.y, plan.paint);
                }
            } else if (plan.layout != null) {
                plan.layout.draw(canvas);
            }
            canvas.restore();
        }
        return out;
    }

    /**
     * Handles one bubble; the result is passed to applyPlans together with the plans for the other
     * bubbles.
     */
    public final RewritePlan plan(RewriteRequest request) {
        if (request.verticalText) {
            return planVertical(request);
        }
        return planHorizontal(request);
    }

    private RewritePlan planVertical(RewriteRequest request) {
        Rect bubbleRect = request.bubbleRect;
        String rawText = request.text;
        Typeface fontTypeface = request.fontTypeface;
        int bubbleW = Math.max(1, bubbleRect.width());
        int bubbleH = Math.max(1, bubbleRect.height());
        int minSide = Math.min(bubbleW, bubbleH);
        // Six percent of the shorter side is kept clear on every edge. For a 200 by 100 bubble
        // that is 6 pixels, leaving 188 by 88 for text.
        int padding = (int) (minSide * 0.06f);

        // Floors of 10 keep the area usable for tiny bubbles.
        int vertContentWidth = Math.max(10, bubbleW - padding * 2);
        int vertContentHeight = Math.max(10, bubbleH - padding * 2);

        TextPaint vertPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        vertPaint.setColor(Color.BLACK);
        vertPaint.setTypeface(fontTypeface);

        StringBuilder verticalSb = new StringBuilder(rawText.length());
        for (int i = 0; i < rawText.length(); i++) {
            char c = rawText.charAt(i);
            // Whitespace is dropped; every remaining code point takes one cell.
            if (Character.isWhitespace(c)) continue;
            verticalSb.append(c);
        }
        String verticalText = verticalSb.toString();
        // Text that is empty or all whitespace has nothing to stack, so it falls back to a
        // horizontal layout of the original text.
        if (verticalText.isEmpty()) {
            return planHorizontal(new RewriteRequest(request.bubbleRect, request.text, request.sfx, request.fontTypeface, false));
        }

        // Counting code points keeps a surrogate pair as one cell, which matches how the glyph
        // loop below steps through the text.
        int charCount = verticalText.codePointCount(0, verticalText.length());
        // The upper bound is 40 percent of the shorter side in unscaled units, clamped to 7..36.
        // With a 200 by 100 bubble and scale 2 that gives 100 / 2 * 0.4 = 20.
        float candidateMax = Math.max(7f, Math.min(bubbleW, bubbleH) / scale * 0.4f);
        candidateMax = Math.min(36f, candidateMax);
        float candidateMin = 7f;

        float charWidth = 1f;
        float lineHeight = 1f;
        int rowsPerCol = 0;
        int cols = 0;
        float bestSize = candidateMin;

        // Binary search for the largest size whose columns fit the bubble width
        while (candidateMax - candidateMin > 0.5f) {
            // Each step takes a wide CJK ideograph as the cell width and fills each column with as
            // many rows as the content height allows. It keeps the size only if all columns and
            // their 18 percent gaps fit the content width, and the loop stops once the range is
            // within half a unit.
            float mid = (candidateMin + candidateMax) / 2f;
            vertPaint.setTextSize(mid * scale);

            charWidth = vertPaint.measureText("国");
            Paint.FontMetrics fm = vertPaint.getFontMetrics();
            lineHeight = (fm.bottom - fm.top) * 1.05f;
            // At least one row per column, even when one line is taller than the content.
            int rows = Math.max(1, (int) Math.floor(vertContentHeight / lineHeight));
            int requiredCols = (int) Math.ceil(charCount / (double) rows);
            float colWidth = charWidth;
            float colSpacing = colWidth * 0.18f;
            float totalRequiredWidth = requiredCols * colWidth + Math.max(0, requiredCols - 1) * colSpacing;

            if (totalRequiredWidth <= vertContentWidth) {
                candidateMin = mid;
                bestSize = mid;
                rowsPerCol = rows;
                cols = requiredCols;
            } else {
                candidateMax = mid;
            }
        }

        // Reached when no tried size fit, or when the search never ran, in which case rowsPerCol
        // and cols are still 0. The 7-unit size is then laid out regardless of width, so the block
        // can be wider than the content area.
        if (bestSize <= 7.001f) {
            float fallbackSize = 7f;
            vertPaint.setTextSize(fallbackSize * scale);
            charWidth = vertPaint.measureText("国");
            Paint.FontMetrics fm = vertPaint.getFontMetrics();
            lineHeight = (fm.bottom - fm.top) * 1.05f;
            rowsPerCol = Math.max(1, (int) Math.floor(vertContentHeight / lineHeight));
            cols = (int) Math.ceil(charCount / (double) rowsPerCol);
            bestSize = fallbackSize;
        }

        // Metrics are measured again because the last search step may have left the paint at a
        // different, rejected size.
        vertPaint.setTextSize(bestSize * scale);
        charWidth = vertPaint.measureText("国");
        Paint.FontMetrics fm = vertPaint.getFontMetrics();
        lineHeight = (fm.bottom - fm.top) * 1.05f;
        // fm.top is negative, so this is the distance from a row's top to its baseline.
        float ascent = -fm.top;

        float totalColsWidth = charWidth * 1.0f;
        float colSpacing = charWidth * 0.18f;
        // Example: a 20-pixel cell gives 3.6-pixel gaps, so 3 columns need ceil(60 + 7.2) = 68
        // pixels.
        int blockWidth = (int) Math.ceil(cols * totalColsWidth + Math.max(0, cols - 1) * colSpacing);
        int blockHeight = (int) Math.ceil(rowsPerCol * lineHeight);

        ArrayList<VerticalGlyph> glyphs = new ArrayList<>(charCount);
        int pos = 0;
        int offset = 0;
        // Columns run right to left
        for (int col = 0; col < cols; col++) {
            // Column 0 sits at the right edge; with the numbers above, the column centres are at
            // 58, 34.4 and 10.8.
            float centerX = blockWidth - (charWidth / 2f) - col * (totalColsWidth + colSpacing);
            // The last column holds only the leftover characters, so it can be shorter than the
            // others.
            int rowsInThis = Math.min(rowsPerCol, charCount - pos);
            for (int row = 0; row < rowsInThis; row++) {
                int next = verticalText.offsetByCodePoints(offset, 1);
                String ch = verticalText.substring(offset, next);
                offset = next;
                pos++;
                float w = vertPaint.measureText(ch);
                // Each glyph is centred in its column by its own width, since it can be narrower
                // than the reference cell.
                float glyphX = centerX - (w / 2f);
                float glyphY = row * lineHeight + ascent;
                glyphs.add(new VerticalGlyph(ch, glyphX, glyphY));
            }
        }

        // The block is centred on the bubble's centre, not on the padded area, and is not clipped
        // to the bubble.
        int initialLeft = bubbleRect.centerX() - (blockWidth / 2);
        int initialTop = bubbleRect.centerY() - (blockHeight / 2);
        Rect drawRect = new Rect(initialLeft, initialTop, initialLeft + blockWidth, initialTop + blockHeight);

        return new RewritePlan(request, vertPaint, null, glyphs, initialLeft, initialTop, drawRect);
    }

    private RewritePlan planHorizontal(RewriteRequest request) {
        Rect bubbleRect = request.bubbleRect;
        String text = request.text;
        Typeface fontTypeface = request.fontTypeface;
        int bubbleW = Math.max(1, bubbleRect.width());
        int bubbleH = Math.max(1, bubbleRect.height());
        int minSide = Math.min(bubbleW, bubbleH);
        int padding = (int) (minSide * 0.06f);

        int contentWidth = Math.max(10, bubbleW - padding * 2);
        int contentHeight = Math.max(10, bubbleH - padding * 2);

        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTypeface(fontTypeface);

        double bubbleAreaPixels = (double) contentWidth * contentHeight;
        float approxCharWidthPx = Math.max(1, text.length()) * 0.6f;
        // Area-based first guess. The 0.6 factors cancel, giving sqrt(area / length): 188 by 88
        // pixels with 40 characters gives sqrt(16544 / 40), about 20.3 pixels.
        float targetSizePx = (float) Math.sqrt(bubbleAreaPixels * 0.6f / approxCharWidthPx);

        float candidateMax = Math.max(7f, Math.min(bubbleW, bubbleH) / scale * 0.4f);
        candidateMax = Math.min(36f, candidateMax);
        // Converted to units and clamped to 7..candidateMax; with scale 2 the 20.3 above becomes
        // about 10.2.
        float startSizeDevice = Math.max(7f, Math.min(candidateMax, targetSizePx / scale));

        float sizeDevice = startSizeDevice * scale;
        paint.setTextSize(sizeDevice);
        // CJK text is treated as square characters and other text as 1.5 times wider in the
        // estimate below.
        boolean isChinese = !TextUtils.isEmpty(text) && containsCjk(text);
        float charWidthFactor = isChinese ? 1.0f : 1.5f;
        // Width of a roughly square block at the start size, equal to sizeDevice times sqrt(length
        // * 0.6 * factor). 40 non-CJK characters at 20.3 pixels need sqrt(36) * 20.3, about 122
        // pixels.
        int needed = (int) Math.ceil(Math.sqrt((double) (approxCharWidthPx * sizeDevice * sizeDevice) * charWidthFactor));
        // Widest word plus 2 pixels. For CJK text this is only the margin, because
        // measureWidestWord returns 0.
        int maxWordWidth = (int) Math.ceil(measureWidestWord(text, paint) + 2);

        // Taller bubbles get a narrower preferred line width but more room to grow past the bubble
        // width.
        float ratio = (float) bubbleW / bubbleH;
        float lastSize;
        int preferredAvg;
        if (ratio < 0.35f) {
            lastSize = 1.5f;
        } else if (ratio < 0.7f) {
            lastSize = 1.3f;
        } else {
            lastSize = 1.1f;
        }
        if (ratio < 0.7f) {
            preferredAvg = Math.max(10, (int) (contentWidth * 0.90f));
        } else if (ratio < 1.3f) {
            preferredAvg = Math.max(10, (int) (contentWidth * 0.94f));
        } else {
            preferredAvg = Math.max(10, (int) (contentWidth * 0.98f));
        }
        // Since lastSize is at least 1.1, this is 1.1 or 1.2 times the bubble width, and never
        // less than the content width. For a 200-wide, 2:1 bubble it is 220.
        int maxLayoutWidth = Math.max(contentWidth, Math.min((int) (bubbleW * lastSize), (int) (bubbleW * 1.20f)));
        int layoutWidth = Math.max(preferredAvg, Math.min(Math.max(needed, maxWordWidth), maxLayoutWidth));

        // Prefer the narrower width unless the wider one allows a clearly larger size
        float bestDevice = findMaxTextSize(startSizeDevice, preferredAvg, contentHeight, paint, text);
        float altBest;
        // The wider width is tried only when the size at the preferred width is below 9 units. If
        // it is not tried, or does not give a larger size, the layout uses the preferred width.
        if (bestDevice < 9f && layoutWidth > preferredAvg
                && (altBest = findMaxTextSize(startSizeDevice, layoutWidth, contentHeight, paint, text)) > bestDevice) {
            bestDevice = altBest;
        } else {
            layoutWidth = preferredAvg;
        }
        // findMaxTextSize can return up to 36, so the result is capped again by the bubble-based
        // bound.
        bestDevice = Math.min(bestDevice, candidateMax);

        // The size probes leave the paint at whichever size was tested last, so it is reset before
        // the widest word is measured again. Widening to that word's width keeps every word on a
        // single line.
        paint.setTextSize(bestDevice * scale);
        maxWordWidth = (int) Math.ceil(measureWidestWord(text, paint) + 2);
        layoutWidth = Math.max(layoutWidth, maxWordWidth);

        // At or near the minimum size the text can still be too tall. Instead of shrinking
        // further, the width grows so that fewer lines are needed.
        if (bestDevice <= 7.5f) {
            StaticLayout probe = StaticLayout.Builder.obtain(text, 0, text.length(), paint, layoutWidth)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setLineSpacing(0f, 1.05f)
                    .setIncludePad(false)
                    .build();
            int totalH = probe.getHeight();
            int lines = probe.getLineCount();
            if (totalH > contentHeight && lines > 1) {
                float hPerLine = totalH / (float) lines;
                int capacity = Math.max(1, (int) Math.floor(contentHeight / hPerLine));
                if (lines > capacity) {
                    // Widening scales with the overflow: 6 lines where 4 fit gives 1.5, which
                    // turns a 184-pixel width into 276. The result never exceeds the larger of the
                    // current width and three bubble widths.
                    float widthMultiplier = (float) lines / (float) capacity;
                    int widened = (int) Math.ceil(layoutWidth * widthMultiplier);
                    layoutWidth = Math.min(Math.max(layoutWidth, bubbleW * 3), widened);
                }
            }
        }

        // Uses the same alignment, spacing and padding settings as every probe, so the measured
        // heights match this final layout.
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, layoutWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setLineSpacing(0f, 1.05f)
                .setIncludePad(false)
                .build();
        int textH = layout.getHeight();

        // Centred on the bubble; the width can exceed the bubble, and the text then extends past
        // its sides.
        int initialLeft = bubbleRect.centerX() - (layoutWidth / 2);
        int initialTop = bubbleRect.centerY() - (textH / 2);
        Rect drawRect = new Rect(initialLeft, initialTop, initialLeft + layoutWidth, initialTop + textH);
        return new RewritePlan(request, paint, layout, null, initialLeft, initialTop, drawRect);
    }

    /**
     * A single CJK unit anywhere makes the whole text count as CJK.
     */
    private static boolean containsCjk(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (isCjkChar(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns 0 for empty text or for any text containing a CJK unit. Otherwise it returns the
     * width of the widest whitespace-separated word at the paint's current size.
     */
    public static float measureWidestWord(String text, TextPaint paint) {
        if (TextUtils.isEmpty(text)) {
            return 0f;
        }
        for (int i = 0; i < text.length(); i++) {
            if (isCjkChar(text.charAt(i))) {
                return 0f;
            }
        }
        String[] words = text.split("\\s+");
        float widest = 0f;
        for (String w : words) {
            if (TextUtils.isEmpty(w)) continue;
            float width = paint.measureText(w);
            if (width > widest) {
                widest = width;
            }
        }
        return widest;
    }

    /**
     * approxSize is in units, and the upper bound is 15 percent above it, at least 8 and at most
     * 36. If that bound fits it is returned at once. Otherwise a binary search narrows to half a
     * unit and returns the largest size known to fit, or 7, which is never tested, when none fits.
     * The paint is left at the last probed size.
     */
    public final float findMaxTextSize(float approxSize, int contentWidth, int contentHeight, TextPaint paint, String text) {
        float min = 7f;
        float max = Math.min(36f, Math.max(approxSize * 1.15f, 8f));
        if (fitsWithinHeight(max, contentWidth, contentHeight, paint, text)) {
            return max;
        }
        while (max - min > 0.5f) {
            float mid = (min + max) / 2f;
            if (fitsWithinHeight(mid, contentWidth, contentHeight, paint, text)) {
                min = mid;
            } else {
                max = mid;
            }
        }
        return min;
    }

    /**
     * Sets the paint to the probed size as a side effect and wraps the text at contentWidth; only
     * the resulting height is compared.
     */
    public final boolean fitsWithinHeight(float sizePx, int contentWidth, int contentHeight, TextPaint paint, String text) {
        paint.setTextSize(sizePx * scale);
        StaticLayout probe = StaticLayout.Builder.obtain(text, 0, text.length(), paint, contentWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setLineSpacing(0f, 1.05f)
                .setIncludePad(false)
                .build();
        return probe.getHeight() <= contentHeight;
    }
}

/*
 * Prepares text overlays for OCR results drawn over a bitmap. buildTextItems turns each usable
 * OcrResultVO into a renderer item, choosing a typeface, a target rectangle (text box, bubble or
 * balloon), an optional clip and a font size, and records in the caller's identity map which
 * result produced which item. applyContrastColors then averages the bitmap pixels under each
 * item's rectangle and sets its paint to black or white for contrast.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Locale;

public final class BubbleTextHelper {
    /**
     * Keyed by English language name; a name not listed here gives buildTextItems a null Locale.
     */
    public static final HashMap localeByLanguage = new HashMap();

    static {
        localeByLanguage.put("English", Locale.ENGLISH);
        localeByLanguage.put("German", Locale.GERMAN);
        localeByLanguage.put("French", Locale.FRENCH);
        localeByLanguage.put("Italian", Locale.ITALIAN);
        localeByLanguage.put("Spanish", new Locale("es"));
        localeByLanguage.put("Portuguese", new Locale("pt"));
        localeByLanguage.put("Dutch", new Locale("nl"));
        localeByLanguage.put("Swedish", new Locale("sv"));
        localeByLanguage.put("Danish", new Locale("da"));
        localeByLanguage.put("Finnish", new Locale("fi"));
        localeByLanguage.put("Polish", new Locale("pl"));
        localeByLanguage.put("Czech", new Locale("cs"));
        localeByLanguage.put("Hungarian", new Locale("hu"));
        localeByLanguage.put("Croatian", new Locale("hr"));
        localeByLanguage.put("Russian", new Locale("ru"));
        localeByLanguage.put("Turkish", new Locale("tr"));
        localeByLanguage.put("Indonesian", new Locale("id"));
    }

    /**
     * Null items and items with a null or empty rect are left untouched. The sample count is
     * shared across the loop and reset after each coloured item.
     */
    public static void applyContrastColors(Bitmap bitmap, ArrayList arrayList) {
        int size = arrayList.size();
        int count = 0;
        int index = 0;
        while (index < size) {
            Object item = arrayList.get(index);
            index++;
            BubbleRenderer.BubbleItem bubbleItem = (BubbleRenderer.BubbleItem) item;
            if (bubbleItem == null) {
                continue;
            }
            Rect rect = bubbleItem.spec.rect;
            if (rect != null && !rect.isEmpty()) {
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                int colorRgb;
                if (bitmapWidth != 0 && bitmapHeight != 0 && !rect.isEmpty()) {
                    // Clamp the item rect to the bitmap; if nothing remains, the background falls
                    // back to -1 (white).
                    int left = Math.max(0, rect.left);
                    int top = Math.max(0, rect.top);
                    int right = Math.min(bitmapWidth, rect.right);
                    int bottom = Math.min(bitmapHeight, rect.bottom);
                    if (right > left && bottom > top) {
                        // Sample only the inner area, skipping a 20% margin on each side
                        int insetX = (int) ((right - left) * 0.2f);
                        int insetY = (int) ((bottom - top) * 0.2f);
                        int innerLeft = left + insetX;
                        int innerRight = right - insetX;
                        int innerTop = top + insetY;
                        int innerBottom = bottom - insetY;
                        // The inset is kept only if it still leaves an area. Example: a 100x50
                        // area insets by 20 and 10, leaving 60x30.
                        if (innerRight > innerLeft && innerBottom > innerTop) {
                            right = innerRight;
                            bottom = innerBottom;
                            left = innerLeft;
                            top = innerTop;
                        }
                        // Aims for about 16 samples per axis, with a step of at least 1. Example:
                        // a width of 60 gives step 3, sampling 20 columns.
                        int stepX = Math.max(1, (right - left) / 16);
                        int stepY = Math.max(1, (bottom - top) / 16);
                        long redSum = 0L;
                        long greenSum = 0L;
                        long blueSum = 0L;
                        // top doubles as the row cursor, so it no longer holds the rect edge
                        // afterwards.
                        for (; top < bottom; top += stepY) {
                            for (int x = left; x < right; x += stepX) {
                                int pixel = bitmap.getPixel(x, top);
                                redSum += (long) Color.red(pixel);
                                greenSum += (long) Color.green(pixel);
                                blueSum += (long) Color.blue(pixel);
                                count++;
                            }
                        }
                        if (count != 0) {
                            long samples = count;
                            colorRgb = Color.rgb((int) (redSum / samples), (int) (greenSum / samples), (int) (blueSum / samples));
                        } else {
                            colorRgb = -1;
                        }
                    } else {
                        colorRgb = -1;
                    }
                } else {
                    colorRgb = -1;
                }
                Paint paint = bubbleItem.paint;
                // Per-thousand luma weights. Example: an average of (100,100,100) scores
                // (29900+58700+11400)/1000 = 100, not above 128, so the text turns white; the -1
                // fallback scores 255 and gets black text.
                int redPart = Color.red(colorRgb) * 299;
                int redGreenPart = Color.green(colorRgb) * 587 + redPart;
                // Black text on light backgrounds, white text on dark ones
                paint.setColor((Color.blue(colorRgb) * 114 + redGreenPart) / 1000 > 128 ? -16777216 : -1);
                bubbleItem.backgroundSampled = true;
                bubbleItem.backgroundColor = colorRgb;
                count = 0;
            }
        }
    }

    /**
     * Compares areas, not overlap: true when rect2 has positive area and rect's area is at least
     * 55% of it. Example: for a 100x100 rect2, 80x70 (5600) passes and 70x70 (4900) fails. Sides
     * are widened to long before multiplying.
     */
    public static boolean isMostlyInside(Rect rect, Rect rect2) {
        long jWidth = (long) rect2.width() * rect2.height();
        long jWidth2 = (long) rect.width() * rect.height();
        return jWidth > 0L && jWidth2 >= jWidth * 0.55f;
    }

    /**
     * Returns items in input order, skipping null results, results without a rect and results
     * whose translated and source text are both empty; each kept result is also mapped to its item
     * in identityHashMap.
     */
    public static ArrayList buildTextItems(Context context, BubbleRenderer bubbleRenderer, ArrayList arrayList, Bitmap bitmap, String str, IdentityHashMap identityHashMap) {
        ArrayList result = new ArrayList(arrayList.size());
        Typeface baseTypeface = FontSettings.loadTypeface(FontSettings.getFontName(context));
        int minSide = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Locale locale = (Locale) localeByLanguage.get(str);
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Object item = arrayList.get(index);
            index++;
            OcrResultVO ocrResultVO = (OcrResultVO) item;
            if (ocrResultVO == null || ocrResultVO.getRect() == null) {
                continue;
            }
            // Prefer the translated text and fall back to the source text when it is empty.
            String text = ocrResultVO.getDestStr();
            if (TextUtils.isEmpty(text)) {
                text = ocrResultVO.getSourceStr();
            }
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            Rect bubbleRect = ocrResultVO.getBubbleRect();
            boolean noBubble = bubbleRect == null;
            Typeface typeface;
            // Results without a bubble rect get a bold-italic face (style 3); text matched by
            // FontPicker.specialScript first tries the bundled typeface and uses the bold-italic
            // pick only if that is null.
            if (noBubble) {
                if (FontPicker.matches(FontPicker.specialScript, text)) {
                    typeface = FontPicker.loadBundledTypeface(context, false);
                    if (typeface == null) {
                        typeface = Typeface.create(FontPicker.pickTypeface(context, text, baseTypeface), 3);
                    }
                } else {
                    typeface = Typeface.create(FontPicker.pickTypeface(context, text, baseTypeface), 3);
                }
            } else {
                typeface = FontPicker.pickTypeface(context, text, baseTypeface);
            }
            // Vertical text inside a bubble that contains kana, CJK ideographs, full-width forms or Hangul
            boolean verticalCjk = false;
            if (!noBubble && ocrResultVO.isVerticalState() && !TextUtils.isEmpty(text)) {
                for (int i = 0; i < text.length(); i++) {
                    char ch = text.charAt(i);
                    if (ch >= '\u3040' && ch <= '\u30ff' || ch >= '\u4e00' && ch <= '\u9fff'
                            || ch >= '\u3400' && ch <= '\u4dbf'
                            || ch >= '\uff00' && ch <= '\uffef'
                            || ch >= '\uac00' && ch <= '\ud7af') {
                        verticalCjk = true;
                        break;
                    }
                }
            }
            Rect balloonRect;
            // Balloon geometry is used only for bubbled results; without a bubble the text rect is
            // the target.
            if (noBubble) {
                balloonRect = null;
            } else {
                balloonRect = ocrResultVO.getBalloonRect();
            }
            Rect targetRect;
            if (noBubble) {
                targetRect = ocrResultVO.getRect();
            } else {
                targetRect = bubbleRect;
            }
            BubbleRenderer.Shape shape = BubbleRenderer.Shape.RECT;
            Rect clipRect;
            // Three layouts: vertical CJK text fills a centred box, text that mostly covers the
            // balloon fills it inset by 6%, and anything else is an ellipse over the whole
            // balloon, clipped to the balloon inset by 4% and intersected with the bubble.
            if (balloonRect != null && !balloonRect.isEmpty()) {
                if (verticalCjk) {
                    Rect textRect = ocrResultVO.getRect();
                    // A half extent of 0.36 per side gives a centred box 72% of the balloon, grown
                    // to hold the text rect, then cut back to the balloon. Example: a 200x100
                    // balloon at the origin gives (28,14)-(172,86) before the union.
                    float halfWidth = balloonRect.width() * 0.36f;
                    float halfHeight = balloonRect.height() * 0.36f;
                    targetRect = new Rect(Math.round(balloonRect.exactCenterX() - halfWidth), Math.round(balloonRect.exactCenterY() - halfHeight),
                            Math.round(balloonRect.exactCenterX() + halfWidth), Math.round(balloonRect.exactCenterY() + halfHeight));
                    targetRect.union(textRect);
                    // intersect shrinks targetRect in place; with no overlap the text rect is used
                    // instead.
                    if (!targetRect.intersect(balloonRect)) {
                        targetRect = new Rect(textRect);
                    }
                    clipRect = null;
                } else if (isMostlyInside(ocrResultVO.getRect(), balloonRect)) {
                    targetRect = new Rect(balloonRect);
                    targetRect.inset(Math.round(balloonRect.width() * 0.06f), Math.round(balloonRect.height() * 0.06f));
                    clipRect = null;
                } else {
                    clipRect = new Rect(balloonRect);
                    clipRect.inset(Math.round(balloonRect.width() * 0.04f), Math.round(balloonRect.height() * 0.04f));
                    // intersect clips clipRect in place; with no overlap the item gets no clip.
                    boolean intersects = clipRect.intersect(bubbleRect);
                    shape = BubbleRenderer.Shape.ELLIPSE;
                    targetRect = balloonRect;
                    if (!intersects) {
                        clipRect = null;
                    }
                }
            } else {
                clipRect = null;
            }
            // Estimate the font size from the text height (width when vertical) and the line count
            Rect textRect = ocrResultVO.getRect();
            int width = textRect.width();
            int height = textRect.height();
            int lines = ocrResultVO.getLines();
            boolean verticalState = ocrResultVO.isVerticalState();
            // A line count of 0 or less counts as one line.
            int gaps = Math.max(1, lines) - 1;
            float extent;
            float spacing;
            float lastLine;
            if (verticalState) {
                extent = width;
                spacing = gaps * 1.15f;
                lastLine = 0.95f;
            } else {
                extent = height;
                spacing = gaps * 1.15f;
                lastLine = 0.85f;
            }
            float fontSize = extent / (spacing + lastLine);
            BubbleRenderer.BubbleItem bubbleItem = bubbleRenderer.createItem(new BubbleRenderer.TextSpec(targetRect, text, -16777216, ocrResultVO.isVerticalState(), typeface, verticalCjk, minSide, shape,
                    balloonRect == null ? 0.0f : fontSize, locale, clipRect));
            result.add(bubbleItem);
            // Keyed by identity, so the item is found for this exact result object even if results
            // compare equal.
            identityHashMap.put(ocrResultVO, bubbleItem);
        }
        return result;
    }
}

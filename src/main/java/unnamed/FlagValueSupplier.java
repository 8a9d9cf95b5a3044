/*
 * Two helpers. One styles the two text buttons of a segment bar by the selected index. The other
 * covers a rectangle of a mutable bitmap with the colour of its surroundings: it reads one block
 * of pixels spanning the rectangle plus a one-pixel margin, takes the per-channel median of the
 * margin, fills the interior and writes the whole block back in one call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.ActivityPreviewBinding;

import java.util.Arrays;

public final class FlagValueSupplier {

    /**
     * Index 0 selects the source button and 1 the translate button; any other index leaves both
     * unselected.
     */
    public static void selectSegment(ActivityPreviewBinding segmentBar, int index) {
        if (segmentBar == null) return;
        styleSegment(segmentBar.sourceBtn, index == 0);
        styleSegment(segmentBar.translateBtn, index == 1);
    }

    public static void styleSegment(TextView view, boolean selected) {
        view.setSelected(selected);
        // A background resource of 0 clears the background of an unselected segment.
        view.setBackgroundResource(selected ? R.drawable.bg_segment_selected : 0);
        view.setTextColor(ContextCompat.getColor(view.getContext(), selected ? R.color.primary : R.color.text_secondary_v4));
        view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * Paints a small rectangle of the bitmap (at most half the shorter side each way) with the
     * median colour of the one-pixel ring around it; the ring itself is written back unchanged.
     * Recycled or immutable bitmaps and empty or larger rectangles are left untouched.
     */
    public static void fillRectWithBorderMedian(Bitmap bitmap, Rect rect) {
        if (bitmap == null || bitmap.isRecycled() || !bitmap.isMutable()) return;
        int bmpW = bitmap.getWidth();
        int bmpH = bitmap.getHeight();
        if (bmpW <= 0 || bmpH <= 0) return;
        // The rectangle is clipped to the bitmap first, so a rectangle partly outside it is filled
        // only over its visible part.
        Rect validRect = new Rect(Math.max(0, rect.left), Math.max(0, rect.top),
                Math.min(bmpW, rect.right), Math.min(bmpH, rect.bottom));
        if (validRect.width() <= 0 || validRect.height() <= 0) return;
        // For example, on a 200x100 bitmap the limit is 50, so a 60-pixel-wide rectangle is
        // skipped.
        int maxSide = Math.min(bmpW, bmpH) / 2;
        if (validRect.width() > maxSide || validRect.height() > maxSide) return;

        // The ring is also clipped by the bitmap edges, so a rectangle touching an edge has no
        // ring on that side.
        Rect borderRect = new Rect(Math.max(0, validRect.left - 1), Math.max(0, validRect.top - 1),
                Math.min(bmpW, validRect.right + 1), Math.min(bmpH, validRect.bottom + 1));
        int borderW = borderRect.width();
        int borderH = borderRect.height();
        int[] pixels = new int[borderW * borderH];
        bitmap.getPixels(pixels, 0, borderW, borderRect.left, borderRect.top, borderW, borderH);

        int textLeft = validRect.left - borderRect.left;
        int textTop = validRect.top - borderRect.top;
        int textRight = textLeft + validRect.width();
        int textBottom = textTop + validRect.height();

        // Sized from the block's sides: a 10x4 rectangle with a full ring gives a 12x6 block and
        // 44 slots, of which the 32 ring pixels are used.
        int[] border = new int[(borderW + borderH) * 2];
        int idx = 0;
        for (int y = 0; y < borderH; y++) {
            for (int x = 0; x < borderW; x++) {
                if (x >= textLeft && x < textRight && y >= textTop && y < textBottom) continue;
                if (idx == border.length) {
                    border = Arrays.copyOf(border, idx * 2);
                }
                border[idx++] = pixels[y * borderW + x];
            }
        }
        // With no ring pixels there is no colour to take, so the bitmap is left as it was.
        if (idx == 0) return;

        int[] rVals = new int[idx];
        int[] gVals = new int[idx];
        int[] bVals = new int[idx];
        for (int i = 0; i < idx; i++) {
            int c = border[i];
            // The alpha of the ring pixels is dropped; the fill colour is always fully opaque.
            rVals[i] = (c >> 16) & 0xFF;
            gVals[i] = (c >> 8) & 0xFF;
            bVals[i] = c & 0xFF;
        }
        Arrays.sort(rVals);
        Arrays.sort(gVals);
        Arrays.sort(bVals);
        // Each channel's median is taken on its own, so the result may be a colour that no ring
        // pixel has. With an even count the upper middle value is used, for example index 16 of
        // 32.
        int mid = idx / 2;
        int bgColor = (0xFF << 24) | (rVals[mid] << 16) | (gVals[mid] << 8) | bVals[mid];

        for (int yy = textTop; yy < textBottom; yy++) {
            int rowOffset = yy * borderW;
            Arrays.fill(pixels, rowOffset + textLeft, rowOffset + textRight, bgColor);
        }
        bitmap.setPixels(pixels, 0, borderW, borderRect.left, borderRect.top, borderW, borderH);
    }
}

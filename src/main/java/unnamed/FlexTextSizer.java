package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Lays out the children of a {@link FlexboxLayout} as equal-width columns and gives the first
 * {@link TextView} of every item one shared text size.
 *
 * <p>All measurement is done via {@link Paint#measureText} rather than view layout passes. Text
 * size is tried from {@value #MAX_TEXT_SIZE} sp downward to {@value #MIN_TEXT_SIZE} sp. If the
 * texts do not fit with one column per item, the items are placed two per row and the text size
 * is clamped to at least {@value #MIN_TEXT_SIZE} sp; single-line text truncates any overflow.
 */
public final class FlexTextSizer {

  /** Maximum / initial text size in sp. */
  static final float MAX_TEXT_SIZE = 12f;

  /** Minimum text size in sp. */
  static final float MIN_TEXT_SIZE = 11f;

  // ── Text size measurement ─────────────────────────────────────────────────

  /**
   * Finds the largest text size ({@value #MAX_TEXT_SIZE} sp down to {@value #MIN_TEXT_SIZE} sp)
   * such that the first TextView of every visible child fits in one line within
   * {@code availableWidthPx} pixels.
   *
   * <p>Uses {@link Paint#measureText} — no view measurement pass needed.
   *
   * @param flexbox             the FlexboxLayout containing the items
   * @param availableWidthPx    pixel width each text must fit in
   * @return fitting text size in sp, or {@code -1} if even {@value #MIN_TEXT_SIZE} sp does not fit
   */
  public static float findFittingTextSize(FlexboxLayout flexbox, int availableWidthPx) {
    if (availableWidthPx <= 0) return -1f;

    final float scaledDensity = flexbox.getResources().getDisplayMetrics().scaledDensity;

    for (float size = MAX_TEXT_SIZE; size >= MIN_TEXT_SIZE; size -= 1f) {
      if (fitsAtTextSize(flexbox, size, scaledDensity, availableWidthPx)) {
        return size;
      }
    }

    return -1f;
  }

  /** Whether the first TextView of every visible child fits within {@code maxWidthPx}. */
  private static boolean fitsAtTextSize(
      FlexboxLayout flexbox, float sizeDp, float scaledDensity, int maxWidthPx) {
    for (int i = 0; i < flexbox.getChildCount(); i++) {
      final View child = flexbox.getChildAt(i);
      if (child.getVisibility() == View.GONE) continue;

      final TextView nameText = findFirstTextView(child);
      if (nameText == null) continue;

      // Copy the TextView's own paint so the measurement uses its font settings.
      final TextPaint paint = new TextPaint(nameText.getPaint());
      paint.setTextSize(sizeDp * scaledDensity);
      // Measure in bold so the text is never underestimated.
      paint.setTypeface(Typeface.create(nameText.getTypeface(), Typeface.BOLD));
      if (paint.measureText(nameText.getText().toString()) > maxWidthPx) return false;
    }
    return true;
  }

  public static TextView findFirstTextView(View itemView) {
    if (!(itemView instanceof ViewGroup vg)) return null;
    // Only the direct children of the item are checked.
    for (int i = 0; i < vg.getChildCount(); i++) {
      if (vg.getChildAt(i) instanceof TextView) {
        return (TextView) vg.getChildAt(i);
      }
    }
    return null;
  }

  /** Left margin of the first child with margin layout params, or 0 if there is none. */
  private static int firstLeftMargin(FlexboxLayout flexbox) {
    for (int i = 0; i < flexbox.getChildCount(); i++) {
      final ViewGroup.LayoutParams params = flexbox.getChildAt(i).getLayoutParams();
      if (params instanceof ViewGroup.MarginLayoutParams) {
        return ((ViewGroup.MarginLayoutParams) params).leftMargin;
      }
    }
    return 0;
  }

  // ── Main layout entry point ───────────────────────────────────────────────

  /**
   * Sets width, minimum height, padding, text size and text constraints for every visible child
   * of the given FlexboxLayout.
   *
   * <ul>
   *   <li>Total width is {@code flexbox.getWidth() − paddingLeft − paddingRight}.
   *   <li>If the texts fit with one column per visible item, each item gets an equal share of the
   *       width and 4 dp horizontal padding.
   *   <li>Otherwise each item gets half the width and 8 dp horizontal padding, and the text size
   *       is found for half the width, but never below {@value #MIN_TEXT_SIZE} sp.
   * </ul>
   *
   * @param flexbox the FlexboxLayout whose children are laid out
   */
  public static void distributeItemWidths(FlexboxLayout flexbox) {
    // ── Width calculation ────────────────────────────────────────────────────
    // The total width is not known until after the first layout pass.
    final int flexboxWidth = flexbox.getWidth()
        - flexbox.getPaddingLeft()
        - flexbox.getPaddingRight();
    if (flexboxWidth <= 0) return;

    final float density = flexbox.getResources().getDisplayMetrics().density;

    int visibleCount = 0;
    for (int i = 0; i < flexbox.getChildCount(); i++) {
      if (flexbox.getChildAt(i).getVisibility() != View.GONE) visibleCount++;
    }
    if (visibleCount == 0) return;

    // Item margin, applied on both sides of each column.
    final int itemMargin = firstLeftMargin(flexbox);

    // ── Text size + column padding ───────────────────────────────────────────
    // First try one column per visible item.
    float textSize = findFittingTextSize(
        flexbox, flexboxWidth / visibleCount - 2 * itemMargin - (int) (8f * density));
    final boolean isSingleRow = textSize > 0f;
    int columnCount = visibleCount;
    if (!isSingleRow) {
      // Two items per row: measure against half the container and clamp up to MIN_TEXT_SIZE.
      // setMaxLines(1) truncates any overflow.
      columnCount = 2;
      textSize = Math.max(MIN_TEXT_SIZE,
          findFittingTextSize(flexbox, flexboxWidth / 2 - 2 * itemMargin - (int) (16f * density)));
    }

    final int itemMinHeight = (int) (64f * density);
    final int padPx = (int) ((isSingleRow ? 4 : 8) * density);

    // ── Apply layout params and text size to each item ───────────────────────

    for (int i = 0; i < flexbox.getChildCount(); i++) {
      final View child = flexbox.getChildAt(i);
      if (child.getVisibility() == View.GONE) continue;

      final FlexboxLayout.LayoutParams lp =
          (FlexboxLayout.LayoutParams) child.getLayoutParams();

      final int columnWidth = flexboxWidth / columnCount;
      final int itemWidth = Math.max(1, columnWidth - lp.leftMargin - lp.rightMargin);

      // Only touch the layout params when they change, to avoid triggering another layout pass.
      if (lp.width != itemWidth
          || child.getMinimumHeight() != itemMinHeight
          || lp.getFlexBasisPercent() != -1f) {
        lp.width = itemWidth;
        lp.height = FlexboxLayout.LayoutParams.WRAP_CONTENT;
        // flexBasisPercent=-1 → fall back to lp.width as the hypothetical main size.
        lp.setFlexBasisPercent(-1f);
        lp.setFlexGrow(0f);
        lp.setFlexShrink(0f);
        child.setMinimumHeight(itemMinHeight);
        child.setPaddingRelative(padPx, child.getPaddingTop(), padPx, child.getPaddingBottom());
        child.setLayoutParams(lp);
      }

      final TextView nameText = findFirstTextView(child);
      if (nameText == null) continue;

      if (nameText.getMaxLines() != 1) nameText.setMaxLines(1);
      // Only call setTextSize when the target differs meaningfully (> 0.5 px) from the current
      // value, since each call rebuilds the text layout.
      final float scaledDensity = nameText.getResources().getDisplayMetrics().scaledDensity;
      if (Math.abs(nameText.getTextSize() - textSize * scaledDensity) > 0.5f) {
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
      }

      // In a vertical item the text spans the full width; otherwise it takes the remaining
      // space by weight.
      final LinearLayout.LayoutParams nameParams =
          (LinearLayout.LayoutParams) nameText.getLayoutParams();
      final boolean verticalInner = (child instanceof LinearLayout)
          && ((LinearLayout) child).getOrientation() == LinearLayout.VERTICAL;
      final int targetWidth = verticalInner ? LinearLayout.LayoutParams.MATCH_PARENT : 0;
      final float targetWeight = verticalInner ? 0f : 1f;

      // Guard against redundant re-layout passes.
      if (nameParams.width != targetWidth || nameParams.weight != targetWeight) {
        nameParams.width = targetWidth;
        nameParams.weight = targetWeight;
        nameText.setLayoutParams(nameParams);
      }
    }
  }
}

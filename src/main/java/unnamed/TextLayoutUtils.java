/*
 * Sizes text and cell widths in rows of cells, and switches a two-text row between side-by-side
 * and stacked, by measuring text with copied paints instead of waiting for a layout pass.
 * fitTextSizes first asks fitsWidth whether equal-width cells fit at 13sp. If not, it steps the
 * size down against fitsWidth in content-width mode, then applies widths, weights and the chosen
 * size to each visible cell. stackIfNarrow compares the two texts plus a 12dp gap with the
 * layout's width. Both methods do nothing until the container has a nonzero width, so they must
 * run after layout.
 */
package unnamed;

import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextLayoutUtils {
    // Uses equal-width cells when the widest cell fits at 13sp, otherwise shrinks the text down to 11sp until the rows fit
    public static void fitTextSizes(ViewGroup viewGroup) {
        // Width is 0 before the first layout, which makes the whole method a no-op then.
        int availableWidth = viewGroup.getWidth() - viewGroup.getPaddingLeft() - viewGroup.getPaddingRight();
        if (availableWidth > 0) {
            // 8dp of spacing between cells in px; at density 2 this is 16px.
            float spacing = viewGroup.getResources().getDisplayMetrics().density * 8.0f;
            float textSize = 13.0f;
            boolean equalWidths = fitsWidth(viewGroup, availableWidth, spacing, 13.0f, true);
            if (!equalWidths) {
                // Example: if nothing fits, the size goes 13, 12.5, 12, 11.5, 11 and stops at 11
                // even if rows still overflow. When equal widths fit, the size stays at 13.
                while (textSize > 11.0f && !fitsWidth(viewGroup, availableWidth, spacing, textSize, false)) {
                    textSize -= 0.5f;
                }
            }
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                // Only ViewGroup children count as rows, here and in fitsWidth; other direct
                // children are ignored.
                if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                    ViewGroup row = (ViewGroup) viewGroup.getChildAt(i);
                    for (int j = 0; j < row.getChildCount(); j++) {
                        View cell = row.getChildAt(j);
                        // Gone cells take no space, so they are neither measured
                        // nor resized.
                        if (cell.getVisibility() != View.GONE) {
                            ViewGroup.LayoutParams layoutParams = cell.getLayoutParams();
                            if (layoutParams instanceof LinearLayout.LayoutParams) {
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
                                // Width 0 with weight 1 splits the row evenly. WRAP_CONTENT
                                // with weight 1 keeps the content width and shares only the
                                // leftover space.
                                int width = equalWidths ? 0 : LinearLayout.LayoutParams.WRAP_CONTENT;
                                // Layout params are only reassigned when width or weight differ,
                                // so repeated calls do not request a new layout.
                                if (params.width != width || params.weight != 1.0f) {
                                    params.width = width;
                                    params.weight = 1.0f;
                                    cell.setLayoutParams(params);
                                }
                            }
                            // Only the first TextView child of a cell is resized. Cells that are
                            // not ViewGroups, or that have no TextView, still get the width and
                            // weight changes.
                            TextView textView = null;
                            if (cell instanceof ViewGroup) {
                                ViewGroup cellGroup = (ViewGroup) cell;
                                for (int k = 0; k < cellGroup.getChildCount(); k++) {
                                    if (cellGroup.getChildAt(k) instanceof TextView) {
                                        textView = (TextView) cellGroup.getChildAt(k);
                                        break;
                                    }
                                }
                            }
                            // Sizes within 0.5px count as equal,
                            // which avoids redundant setTextSize calls.
                            if (textView != null && Math.abs(textView.getTextSize() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, textView.getResources().getDisplayMetrics())) > 0.5f) {
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false at the first row that overflows; rows with no visible cells always pass. In
     * equal mode the widest cell must fit its even share of the row; otherwise the summed cell
     * widths must fit.
     */
    public static boolean fitsWidth(ViewGroup viewGroup, int availableWidth, float spacing, float textSize, boolean equalWidths) {
        ViewGroup.MarginLayoutParams marginLayoutParams;
        for (int rowIndex = 0; rowIndex < viewGroup.getChildCount(); rowIndex++) {
            if (viewGroup.getChildAt(rowIndex) instanceof ViewGroup) {
                ViewGroup row = (ViewGroup) viewGroup.getChildAt(rowIndex);
                float maxWidth = 0.0f;
                int count = 0;
                float totalWidth = 0.0f;
                for (int cellIndex = 0; cellIndex < row.getChildCount(); cellIndex++) {
                    View cell = row.getChildAt(cellIndex);
                    if (cell.getVisibility() != View.GONE) {
                        // A cell's width starts from its own padding, then each visible item adds
                        // its margins and its own width.
                        float cellWidth = cell.getPaddingRight() + cell.getPaddingLeft();
                        if (cell instanceof ViewGroup) {
                            ViewGroup cellGroup = (ViewGroup) cell;
                            for (int itemIndex = 0; itemIndex < cellGroup.getChildCount(); itemIndex++) {
                                View item = cellGroup.getChildAt(itemIndex);
                                if (item.getVisibility() != View.GONE) {
                                    if (item.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                                        marginLayoutParams = (ViewGroup.MarginLayoutParams) item.getLayoutParams();
                                    } else {
                                        marginLayoutParams = null;
                                    }
                                    if (marginLayoutParams != null) {
                                        cellWidth = marginLayoutParams.getMarginEnd() + marginLayoutParams.getMarginStart() + cellWidth;
                                    }
                                    if (item instanceof TextView) {
                                        TextView textView = (TextView) item;
                                        // Copying the paint lets text be measured at the candidate
                                        // size without changing the view's real text size.
                                        TextPaint textPaint = new TextPaint(textView.getPaint());
                                        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, textView.getResources().getDisplayMetrics()));
                                        CharSequence text = textView.getText();
                                        // The measured text width is rounded up to whole pixels,
                                        // e.g. 57.3 becomes 58, before the TextView's horizontal
                                        // padding is added.
                                        cellWidth = (float) Math.ceil(textPaint.measureText(text, 0, text.length())) + textView.getPaddingLeft() + textView.getPaddingRight() + cellWidth;
                                    } else {
                                        int width;
                                        // Only an explicit positive pixel width is used; 0,
                                        // MATCH_PARENT and WRAP_CONTENT fall back to the last
                                        // measured width.
                                        if (marginLayoutParams != null && marginLayoutParams.width > 0) {
                                            width = marginLayoutParams.width;
                                        } else {
                                            width = item.getMeasuredWidth();
                                        }
                                        cellWidth += width;
                                    }
                                }
                            }
                        } else {
                            cellWidth += cell.getMeasuredWidth();
                        }
                        totalWidth += cellWidth;
                        maxWidth = Math.max(maxWidth, cellWidth);
                        count++;
                    }
                }
                if (count != 0) {
                    // Example: available width 1000px, 3 cells and 16px spacing give rowWidth 968.
                    // Equal mode then needs every cell at or below about 322.7px; content mode
                    // needs the total at or below 968.
                    float rowWidth = availableWidth - ((count - 1) * spacing);
                    if (equalWidths) {
                        if (maxWidth > rowWidth / count) {
                            return false;
                        }
                    } else if (totalWidth > rowWidth) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Lays the two views side by side when both texts plus a 12dp gap fit the layout width, and
     * stacks them vertically otherwise.
     */
    public static void stackIfNarrow(LinearLayout linearLayout, TextView firstView, TextView secondView) {
        boolean stacked;
        int width = linearLayout.getWidth();
        if (width > 0) {
            float density = linearLayout.getResources().getDisplayMetrics().density;
            TextPaint firstPaint = new TextPaint(firstView.getPaint());
            // Fixed sizes of 15sp and 14sp are measured regardless of the current text sizes.
            // Because the second view shrinks to 13sp only when stacked, the decision never
            // depends on the state set by the last call.
            firstPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15.0f, firstView.getResources().getDisplayMetrics()));
            TextPaint secondPaint = new TextPaint(secondView.getPaint());
            secondPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0f, secondView.getResources().getDisplayMetrics()));
            CharSequence firstText = firstView.getText();
            CharSequence secondText = secondView.getText();
            float textWidth = firstPaint.measureText(firstText, 0, firstText.length());
            float gapPx = 12.0f * density;
            // Example: at density 2 the gap is 24px; texts of 200px and 150px need 374px, so a
            // 400px-wide layout stays horizontal.
            if (secondPaint.measureText(secondText, 0, secondText.length()) + (textWidth + gapPx) <= width) {
                stacked = false;
            } else {
                stacked = true;
            }
            // Returning early when the orientation
            // already matches keeps params and padding from being reapplied.
            if (linearLayout.getOrientation() == (stacked ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL)) {
                return;
            }
            linearLayout.setOrientation(stacked ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams firstParams = (LinearLayout.LayoutParams) firstView.getLayoutParams();
            // Side by side, the first view takes width 0 with weight 1, so it absorbs the space
            // the second view leaves. Stacked, it spans the full width.
            firstParams.width = stacked ? LinearLayout.LayoutParams.MATCH_PARENT : 0;
            firstParams.weight = stacked ? 0.0f : 1.0f;
            firstView.setLayoutParams(firstParams);
            LinearLayout.LayoutParams secondParams = (LinearLayout.LayoutParams) secondView.getLayoutParams();
            // The gap becomes the second view's start margin when horizontal, and a 2dp top margin
            // replaces it when stacked.
            secondParams.setMarginStart(stacked ? 0 : Math.round(gapPx));
            secondParams.topMargin = stacked ? Math.round(density * 2.0f) : 0;
            secondView.setLayoutParams(secondParams);
            secondView.setTextSize(TypedValue.COMPLEX_UNIT_SP, stacked ? 13.0f : 14.0f);
            // Stacked rows get 12dp of top and bottom padding, and horizontal rows get none; left
            // and right padding are kept as they are.
            int padding = stacked ? Math.round(gapPx) : 0;
            linearLayout.setPadding(linearLayout.getPaddingLeft(), padding, linearLayout.getPaddingRight(), padding);
        }
    }
}

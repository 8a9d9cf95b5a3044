/*
 * Chooses the PDF mode row's orientation from measured text widths. fit is also shared with
 * PdfModeTextWatcher, and both callers post it to the row rather than running it inline.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The PDF mode row: label and value stand side by side while both fit, and stack when they don't.
 */
public final class PdfModeLayoutChangeListener implements View.OnLayoutChangeListener {
    public final LinearLayout modeTexts;
    public final TextView modeLabel;
    public final TextView modeValue;

    public PdfModeLayoutChangeListener(LinearLayout modeTexts, TextView modeLabel, TextView modeValue) {
        this.modeTexts = modeTexts;
        this.modeLabel = modeLabel;
        this.modeValue = modeValue;
    }

    public static void fit(LinearLayout modeTexts, TextView modeLabel, TextView modeValue) {
        // The space counted is the container width minus its own horizontal padding.
        int available = modeTexts.getWidth() - modeTexts.getPaddingLeft() - modeTexts.getPaddingRight();
        // Before the first layout the width is 0, so the current orientation is kept.
        if (available <= 0) return;
        // Both text widths plus both views' horizontal paddings are added, and margins are left
        // out. For example, with 300 px available, 120 + 150 + 40 = 310 exceeds 300, so the row
        // stacks vertically.
        float needed = modeLabel.getPaint().measureText(modeLabel.getText().toString())
                + modeValue.getPaint().measureText(modeValue.getText().toString())
                + modeLabel.getPaddingLeft() + modeLabel.getPaddingRight()
                + modeValue.getPaddingLeft() + modeValue.getPaddingRight();
        int orientation = needed > available ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL;
        // Only a change is applied, so the relayout it causes does not loop.
        if (modeTexts.getOrientation() != orientation) {
            modeTexts.setOrientation(orientation);
        }
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a width change triggers a refit, so a height change caused by switching orientation
        // does not.
        if (right - left != oldRight - oldLeft) {
            // The fit is posted so that it runs after the current layout pass instead of inside
            // it.
            modeTexts.post(() -> fit(modeTexts, modeLabel, modeValue));
        }
    }
}

/*
 * Refits the PDF mode row whenever the watched text changes, so the label and value switch between
 * side by side and stacked for the new text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A new PDF mode value is fitted into the row again (see {@link PdfModeLayoutChangeListener}).
 */
public final class PdfModeTextWatcher implements TextWatcher {
    public final LinearLayout modeTexts;
    public final TextView modeLabel;
    public final TextView modeValue;

    public PdfModeTextWatcher(LinearLayout modeTexts, TextView modeLabel, TextView modeValue) {
        this.modeTexts = modeTexts;
        this.modeLabel = modeLabel;
        this.modeValue = modeValue;
    }

    /**
     * Only the text after the change matters, so this callback and the next one are empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // fit is posted to run on a later turn of the row's message queue, outside the text change
        // callback.
        modeTexts.post(() -> PdfModeLayoutChangeListener.fit(modeTexts, modeLabel, modeValue));
    }
}

/*
 * Copies the result dialog's source box into sourceText after every edit; only afterTextChanged
 * does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the result dialog's sourceText equal to what its source box holds.
 */
public final class SourceTextWatcher implements TextWatcher {
    public final TranslationResultDialog dialog;

    public SourceTextWatcher(TranslationResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // toString takes a snapshot, so sourceText does not change with later edits until this
        // runs again.
        dialog.sourceText = s.toString();
    }
}

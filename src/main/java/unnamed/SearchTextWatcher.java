/*
 * Keeps the glossary search box in step with its text. After each edit, it trims the text, hides
 * the clear button when the text is empty, and passes the query to the fragment, or null if the
 * input is blank.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final GlossaryFragment host;

    public SearchTextWatcher(GlossaryFragment host) {
        this.host = host;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String trim = editable.toString().trim();
        GlossaryFragment fragment = this.host;
        ((SearchBinding) fragment.mViewDataBinding).clearButton.setVisibility(trim.isEmpty() ? 8 : 0);
        fragment.updateQuery(trim.isEmpty() ? null : trim);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

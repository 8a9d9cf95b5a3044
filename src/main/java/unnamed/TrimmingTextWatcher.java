/*
 * TextWatcher that acts only after each edit. It trims the text, hides the leading icon when
 * nothing is left, and searches the fragment's memory.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class TrimmingTextWatcher implements TextWatcher {
    public final TranslationMemoryFragment fragment;

    public TrimmingTextWatcher(TranslationMemoryFragment translationMemoryFragment) {
        this.fragment = translationMemoryFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String strTrim = editable.toString().trim();
        TranslationMemoryFragment translationMemoryFragment = this.fragment;
        ((InputViewHolder) translationMemoryFragment.mViewDataBinding).leadingIcon.setVisibility(strTrim.isEmpty() ? 8 : 0);
        // An empty trimmed string becomes a null query, so typing "   " calls searchMemory(null).
        if (strTrim.isEmpty()) {
            translationMemoryFragment.searchMemory(null);
        } else {
            translationMemoryFragment.searchMemory(strTrim);
        }
    }
}

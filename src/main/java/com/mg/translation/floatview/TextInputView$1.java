package com.mg.translation.floatview;

import android.text.Editable;
import android.text.TextWatcher;

class TextInputView$1 implements TextWatcher {
    public final TextInputView textInputView;  /* synthetic field */

    public TextInputView$1(TextInputView view) {
        textInputView = view;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable s) {
        // Trimming turns whitespace-only input into an empty string, which translateInput treats
        // as no input.
        String text = s.toString().trim();
        textInputView.inputText = text;
    }
}

/*
 * Only the kind 0 path does anything. There, onTextChanged shows the current text length over a
 * fixed 500 in the FeedbackFragment counter. afterTextChanged and beforeTextChanged do nothing for
 * any kind, and other kinds ignore all three callbacks.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class TextCounterWatcher implements TextWatcher {
    /**
     * With kind 0 the owner must be a FeedbackFragment, or onTextChanged throws
     * ClassCastException.
     */
    public final byte kind;

    public final Object owner;

    public TextCounterWatcher(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (kind) {
            case 0:
                TextView textView = ((FeedbackFragment) owner).mViewDataBinding.countText;
                // length counts UTF-16 chars, so "hello" shows "5/500"; the 500 is only displayed
                // here and does not limit the text.
                textView.setText(charSequence.length() + "/500");
                return;
            default:
                break;
        }
    }
}

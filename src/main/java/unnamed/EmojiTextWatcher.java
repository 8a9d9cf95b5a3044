/*
 * Runs emoji processing on an EditText as text is typed. onTextChanged handles the newly inserted
 * range at once when the emoji loader reports state 1. In states 0 and 3 it registers a callback
 * instead; the callback reprocesses the whole text once loading finishes and puts the selection
 * back. Deletions, non-Spannable text, edit mode and a disabled watcher are ignored.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class EmojiTextWatcher implements TextWatcher {
    /**
     * Created on first need and reused, so each watcher registers the same callback object every
     * time.
     */
    public EmojiInitCallback initCallback;
    public final EditText editText;
    /**
     * Starts true; when false, onTextChanged does nothing.
     */
    public boolean enabled;

    public static final class EmojiInitCallback extends androidx.emoji2.text.d.e {
        /**
         * Held weakly so the pending callback does not keep the EditText alive, and a cleared
         * reference makes processEmojiSelection return early on its null check.
         */
        public final WeakReference editTextRef;

        public EmojiInitCallback(EditText editText) {
            this.editTextRef = new WeakReference<>(editText);
        }

        @Override // androidx.emoji2.text.d.e
        public final void onInitialized() {
            super.onInitialized();
            // The fixed 1 matches the only state value that processEmojiSelection acts on.
            EmojiTextWatcher.processEmojiSelection((EditText) this.editTextRef.get(), 1);
        }
    }

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    public static void processEmojiSelection(EditText editText, int state) {
        // Does nothing unless state is 1 and the view exists and is attached to a window.
        if (state != 1 || editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        Editable editableText = editText.getEditableText();
        // The selection is read before the whole text is processed, because processing may change
        // spans and would otherwise lose the cursor.
        int selectionStart = Selection.getSelectionStart(editableText);
        int selectionEnd = Selection.getSelectionEnd(editableText);
        androidx.emoji2.text.d emojiCompat = androidx.emoji2.text.d.a();
        int length = editableText == null ? 0 : editableText.length();
        // Processes the full range 0..length, which is 0..0 when there is no editable text.
        emojiCompat.e(editableText, 0, length);
        // Restores a range when both ends are known, a cursor at whichever single end is
        // non-negative, and nothing when both are negative.
        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionStart, selectionEnd);
        } else if (selectionStart >= 0) {
            Selection.setSelection(editableText, selectionStart);
        } else {
            if (selectionEnd < 0) {
                return;
            }
            Selection.setSelection(editableText, selectionEnd);
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditText editText = this.editText;
        // before > count means the change shrank the text, so there is nothing new to scan, and a
        // null d.j means the emoji singleton is not set up yet.
        if (editText.isInEditMode() || !this.enabled || androidx.emoji2.text.d.j == null || before > count || !(charSequence instanceof Spannable)) {
            return;
        }
        // Load state 1 handles the change now, states 0 and 3 register for a later pass, and any
        // other state is ignored.
        int loadState = androidx.emoji2.text.d.a().b();
        if (loadState != 0) {
            if (loadState != 1) {
                if (loadState != 3) {
                    return;
                }
            } else {
                // Only the inserted span is scanned: typing 2 characters at index 5 gives start=5,
                // count=2 and processes 5..7.
                androidx.emoji2.text.d.a().e((Spannable) charSequence, start, start + count);
                return;
            }
        }
        androidx.emoji2.text.d emojiCompat = androidx.emoji2.text.d.a();
        EmojiInitCallback emojiInitCallback = this.initCallback;
        if (emojiInitCallback == null) {
            emojiInitCallback = new EmojiInitCallback(editText);
            this.initCallback = emojiInitCallback;
        }
        emojiCompat.f(emojiInitCallback);
    }
}

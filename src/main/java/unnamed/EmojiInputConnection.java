/*
 * Wraps an editor's InputConnection so that deleting around the cursor is first passed to
 * androidx.emoji2.text.f.b, and the wrapped connection handles it only when that call returns
 * false. When androidx.emoji2.text.d.j is set and the instance's b() returns 1, the constructor
 * also writes the metadata version and a replaceAll flag of false into the EditorInfo extras.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.TextView;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final TextView editText;

    public EmojiInputConnection(EditText editText, InputConnection inputConnection, EditorInfo editorInfo) {
        // The second argument is the wrapper's mutable flag, passed as false.
        super(inputConnection, false);
        this.editText = editText;
        if (androidx.emoji2.text.d.j != null) {
            androidx.emoji2.text.d compat = androidx.emoji2.text.d.a();
            if (compat.b() != 1) return;
            if (editorInfo == null) return;
            // Extras are created only when absent, so any the editor already set are kept.
            if (editorInfo.extras == null) {
                editorInfo.extras = new Bundle();
            }
            androidx.emoji2.text.d.a internal = compat.e;
            BaseBundle extras = editorInfo.extras;
            MetadataTable table = internal.c.a;
            // An offset of 0 writes version 0; otherwise the int is read at that offset plus the
            // table's position in its buffer.
            int offset = table.offsetOf(4);
            extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion",
                    offset != 0 ? table.buffer.getInt(offset + table.position) : 0);
            editorInfo.extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
        }
    }

    public static final class Holder {
    }

    @Override
    public final boolean deleteSurroundingText(int n, int n2) {
        return androidx.emoji2.text.f.b(this, this.editText.getEditableText(), n, n2, false) || super.deleteSurroundingText(n, n2);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int n, int n2) {
        // Takes the same path as the method above but passes true, matching this code-point
        // variant of the call.
        return androidx.emoji2.text.f.b(this, this.editText.getEditableText(), n, n2, true) || super.deleteSurroundingTextInCodePoints(n, n2);
    }
}

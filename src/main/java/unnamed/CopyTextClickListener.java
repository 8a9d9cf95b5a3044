/*
 * Click handler for a popup on the conversation history detail screen: it copies its text to the
 * system clipboard, shows a toast saying whether original or translated text was copied, then
 * closes the popup.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.pelvalix.translate.google.R;

public final class CopyTextClickListener implements View.OnClickListener {
    public final ConversationHistoryDetailFragment fragment;
    public final PopupWindow popup;
    public final String text;
    public final boolean isOriginal;

    public CopyTextClickListener(ConversationHistoryDetailFragment fragment, String text,
                                 boolean isOriginal, PopupWindow popup) {
        this.fragment = fragment;
        this.text = text;
        this.isOriginal = isOriginal;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        // TextUtils.isEmpty treats both null and "" as empty, so no clip is set for either; the
        // toast and dismiss below still run.
        if (!TextUtils.isEmpty(text)) {
            ClipboardManager cm = (ClipboardManager) fragment.requireContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("translation", text));
        }
        // isOriginal picks which of the two messages the toast shows.
        fragment.showToast(fragment.getString(isOriginal
                ? R.string.copied_original_text : R.string.copied_translated_text));
        popup.dismiss();
    }
}

/*
 * Handles popup menu picks for one translation history entry shown in a HistoryFragment, mapping
 * each menu id to a fragment action. Both modes handle copy, share, favorite and delete the same
 * way. They differ only on retranslate: mode 0 accepts it without doing anything, and every other
 * mode uses it to reopen the entry. Returning true tells the PopupMenu the click was consumed, and
 * false is returned only for ids outside the six actions.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.FileActivity;
import com.pelvalix.translate.google.module.file.HistoryFragment;
import com.pelvalix.translate.google.module.history.TranslationHistoryDetailActivity;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;

public final class HistoryItemMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final int mode;
    public final HistoryFragment fragment;
    public final TranslationHistoryItem item;

    public HistoryItemMenuListener(HistoryFragment fragment, TranslationHistoryItem item, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.item = item;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem it) {
        boolean handled = false;
        TranslationHistoryItem item = this.item;
        HistoryFragment fragment = this.fragment;
        switch (this.mode) {
            // Although default is listed first, it receives only non-zero modes, because case 0 is
            // still matched exactly.
            default:
                int itemId = it.getItemId();
                if (itemId == R.id.action_copy_original) {
                    fragment.copyToClipboard(item.getOriginalText());
                    // The toast text comes from the fragment's getString, which needs the fragment
                    // attached to a context.
                    fragment.showToast(fragment.getString(R.string.copied_to_clipboard));
                } else if (itemId == R.id.action_copy_translated) {
                    fragment.copyToClipboard(item.getTranslatedText());
                    fragment.showToast(fragment.getString(R.string.copied_to_clipboard));
                } else if (itemId == R.id.action_share) {
                    fragment.shareItemText(item);
                } else if (itemId == R.id.action_favorite) {
                    fragment.toggleFavorite(item);
                } else if (itemId == R.id.action_retranslate) {
                    String fileType = item.getFileType();
                    // Plain-text entries (TEXT_INPUT, TEXT, CONVERSATION) open the detail screen
                    // with the item stored as a Parcelable under the key extra_item. Any other
                    // type, including a null type, goes down the file branch.
                    if ("TEXT_INPUT".equals(fileType) || "TEXT".equals(fileType) || "CONVERSATION".equals(fileType)) {
                        Context context = fragment.requireContext();
                        Intent intent = new Intent(context, TranslationHistoryDetailActivity.class);
                        intent.putExtra("extra_item", (Parcelable) item);
                        context.startActivity(intent);
                    } else {
                        Context requireContext = fragment.requireContext();
                        Uri data = null;
                        if (!TextUtils.isEmpty(item.getFilePath())) {
                            String filePath = item.getFilePath();
                            if (filePath.startsWith("content://") || filePath.startsWith("file://")) {
                                data = Uri.parse(filePath);
                            } else {
                                File file = new File(filePath);
                                if (file.exists()) {
                                    data = Uri.fromFile(file);
                                }
                            }
                        }
                        Intent withData = data != null ? new Intent(requireContext, FileActivity.class).setData(data) : null;
                        if (withData == null) {
                            fragment.showToast(fragment.getString(R.string.file_not_found));
                        } else {
                            fragment.startActivity(withData);
                        }
                    }
                } else if (itemId == R.id.action_delete) {
                    fragment.confirmDelete(item);
                } else {
                    return false;
                }
                return true;
            // Mode 0 repeats the default branch's copy, share and favorite handling. The nested
            // checks below are shaped differently but still end in confirmDelete for delete.
            case 0:
                int itemId2 = it.getItemId();
                if (itemId2 == R.id.action_copy_original) {
                    fragment.copyToClipboard(item.getOriginalText());
                    fragment.showToast(fragment.getString(R.string.copied_to_clipboard));
                } else if (itemId2 == R.id.action_copy_translated) {
                    fragment.copyToClipboard(item.getTranslatedText());
                    fragment.showToast(fragment.getString(R.string.copied_to_clipboard));
                } else if (itemId2 == R.id.action_share) {
                    fragment.shareItemText(item);
                } else if (itemId2 == R.id.action_favorite) {
                    fragment.toggleFavorite(item);
                } else if (itemId2 != R.id.action_retranslate) {
                    // retranslate is accepted without an action in this mode
                    if (itemId2 != R.id.action_delete) {
                        // handled is always false here.
                        return handled;
                    }
                    fragment.confirmDelete(item);
                }
                return true;
        }
    }
}

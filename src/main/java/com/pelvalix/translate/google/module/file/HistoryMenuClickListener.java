/*
 * Dispatches the popup menu of one history entry by menu item id: copy the original or translated
 * text, share, toggle favourite, retranslate the source file, or delete. Each handled id returns
 * true to mark the click consumed, and an unrecognised id returns false. Retranslation rebuilds a
 * Uri from the stored path and routes it to the fragment's translate method for the stored file
 * type.
 */
package com.pelvalix.translate.google.module.file;

import android.net.Uri;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;

public final class HistoryMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final FileFragmentV4 fragment;
    public final TranslationHistoryItem item;
    public HistoryMenuClickListener(FileFragmentV4 fragment, TranslationHistoryItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        FileFragmentV4 fragment = this.fragment;
        TranslationHistoryItem historyItem = this.item;
        if (itemId == R.id.action_copy_original) {
            fragment.copyToClipboard(historyItem.getOriginalText(), fragment.getString(R.string.copied_original_text));
            return true;
        }
        if (itemId == R.id.action_copy_translated) {
            fragment.copyToClipboard(historyItem.getTranslatedText(), fragment.getString(R.string.copied_translated_text));
            return true;
        }
        if (itemId == R.id.action_share) {
            fragment.shareHistoryItem(historyItem);
            return true;
        }
        if (itemId == R.id.action_favorite) {
            String id = historyItem.getId();
            // The favourite state is read before toggling, and the callback receives it together
            // with the id. With no id or no history manager nothing is toggled, but the click
            // still counts as handled.
            if (id != null && fragment.historyManager != null) {
                boolean favorite = fragment.isFavorite(id);
                fragment.historyManager.toggleFavorite(id, new FileFragmentV4$13(fragment, favorite, id));
            }
            return true;
        }
        if (itemId == R.id.action_retranslate) {
            String filePath = historyItem.getFilePath();
            String fileType = historyItem.getFileType();
            if (TextUtils.isEmpty(filePath)) {
                fragment.showToast(fragment.getString(R.string.file_not_found));
                return true;
            }
            Uri uri;
            try {
                if (!filePath.startsWith("content://") && !filePath.startsWith("file://")) {
                    File file = new File(filePath);
                    if (!file.exists()) {
                        fragment.showToast(fragment.getString(R.string.file_not_found));
                        return true;
                    }
                    uri = Uri.fromFile(file);
                } else {
                    uri = Uri.parse(filePath);
                }
            } catch (Exception e) {
                e.getMessage();
                fragment.showToast(fragment.getString(R.string.file_not_found));
                return true;
            }
            // Matching is exact and case-sensitive, so DOC and DOCX share the document route and
            // TXT and TEXT share the text route. Any other value, such as pdf in lower case, falls
            // through to the unsupported-type toast.
            switch (fileType) {
                case "DOC":
                case "DOCX":
                    fragment.translateDocument(uri);
                    return true;
                case "PDF":
                    fragment.translatePdf(uri);
                    return true;
                case "TXT":
                case "TEXT":
                    fragment.translateTextFile(uri);
                    return true;
                case "IMAGE":
                    fragment.translateImage(uri);
                    return true;
                default:
                    fragment.showToast(fragment.getString(R.string.unsupported_file_type));
                    return true;
            }
        }
        // Deletion first reloads the record by id, and DeleteResultCallback reports the result.
        if (itemId == R.id.action_delete) {
            fragment.historyManager.loadById(historyItem.getId(), new DeleteResultCallback(fragment));
            return true;
        }
        return false;
    }
}

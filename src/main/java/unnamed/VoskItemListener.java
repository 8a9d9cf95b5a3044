/*
 * A click listener for the language list in VoskModelDialog. A click records the item's code as
 * the selected language and rebuilds the adapter's list so that only entries with that code carry
 * the flag. Clicks are ignored while the dialog is downloading, and long clicks are never
 * consumed.
 */
package unnamed;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.dialog.vosk.VoskLanguageAdapter;
import com.pelvalix.translate.google.dialog.vosk.VoskLanguageItem;
import com.pelvalix.translate.google.dialog.vosk.VoskModelDialog;

import java.util.ArrayList;
import java.util.List;

public final class VoskItemListener implements VoskLanguageAdapter.OnItemClickListener,
        VoskLanguageAdapter.OnItemLongClickListener {

    public final VoskModelDialog dialog;

    public VoskItemListener(VoskModelDialog voskModelDialog) {
        this.dialog = voskModelDialog;
    }

    @Override
    public void onItemClick(VoskLanguageItem item) {
        // While a download runs, the selection, the list and the button text are left untouched.
        if (dialog.downloading) {
            return;
        }
        dialog.selectedLanguage = item.languageCode;
        List<VoskLanguageItem> currentList = dialog.languageAdapter.getCurrentList();
        // A new list is built rather than changing the one the adapter currently holds, and it is
        // then submitted.
        List<VoskLanguageItem> newList = new ArrayList();
        for (VoskLanguageItem languageItem : currentList) {
            // Example: clicking "en" while "de" is flagged rebuilds "de" with false and "en" with
            // true.
            boolean selected =
                    dialog.selectedLanguage != null && dialog.selectedLanguage.equals(languageItem.languageCode);
            if (languageItem.downloaded != selected) {
                newList.add(new VoskLanguageItem(languageItem.languageCode, languageItem.index, languageItem.size, selected));
            } else {
                newList.add(languageItem);
            }
        }
        dialog.languageAdapter.submitList(newList);
        dialog.hasDownloadedModel();
        // The button label is reset to the download text after hasDownloadedModel runs.
        dialog.binding.btnDownload.setText(R.string.download);
    }

    @Override
    public boolean onItemLongClick(VoskLanguageItem languageItem) {
        // Returning false leaves the long click unconsumed.
        return false;
    }
}

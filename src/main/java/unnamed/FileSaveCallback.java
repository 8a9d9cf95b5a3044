/*
 * Export callback for file translation. On failure it closes the loading dialog and shows a
 * failure toast. On success it stores the file path on the history item, updates the record if a
 * repository exists, closes the dialog and shares the file.
 */
package unnamed;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;

public final class FileSaveCallback implements TranslationExporter.ExportCallback {
    public final TranslationHistoryItem item;
    public final LoadingDialog dialog;
    public final FileTranslateFragment owner;
    public FileSaveCallback(FileTranslateFragment owner, TranslationHistoryItem item, LoadingDialog dialog) {
        this.item = item;
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public final void onError() {
        dialog.dismiss();
        FileTranslateFragment owner = this.owner;
        owner.showToast(owner.getString(R.string.generate_file_failed));
    }

    @Override
    public final void onSuccess(File file) {
        String absolutePath = file.getAbsolutePath();
        item.setResultFilePath(absolutePath);
        FileTranslateFragment owner = this.owner;
        TranslationHistoryRepository repository = owner.fileViewModel;
        // With no view model the path is still set on the item and the file is still shared, but
        // nothing is persisted.
        if (repository != null) repository.updateRecord(item);
        file.getAbsolutePath();
        // The dialog is dismissed before sharing starts, so it is not left on screen under the
        // share flow.
        dialog.dismiss();
        owner.shareFile(file.getAbsolutePath());
    }
}

/*
 * One pair of fields serves two roles, and the casts in each callback decide their meaning. As a
 * history option listener, holder is a FileTranslateFragment and value a TranslationHistoryItem:
 * index 0 shares the translated file, 1 builds a side-by-side comparison image on the disk
 * executor, and 2 shares the item. As a success listener, holder is a path string and value a
 * ResultConsumer that receives the result text. The constructor must be given the types of the
 * role in which the object is registered, or the casts throw ClassCastException.
 */
package unnamed;

import com.mg.base.AppExecutors;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnSuccessListener;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;

/**
 * Two-value callback used as a history option listener and a success listener.
 */
public final class HistoryActionHandler implements BottomOptionSheet.OnOptionSelectedListener, OnSuccessListener {

    public final Object holder;
    public final Object value;

    public HistoryActionHandler(Object holder, Object value) {
        this.holder = holder;
        this.value = value;
    }

    @Override
    public void onOptionSelected(int optionIndex) {
        FileTranslateFragment fragment = (FileTranslateFragment) holder;
        TranslationHistoryItem item = (TranslationHistoryItem) value;
        // Indices other than 0, 1 and 2 match no case and are ignored.
        switch (optionIndex) {
            case 0:
                String pathFile = item.getResultFilePath();
                // An empty path and a missing file both show the same toast, so nothing is shared
                // unless the file is actually on disk.
                if (TextUtils.isEmpty(pathFile)) {
                    fragment.showToast(fragment.getString(R.string.no_translated_image));
                    return;
                }
                File file = new File(pathFile);
                if (!file.exists()) {
                    fragment.showToast(fragment.getString(R.string.no_translated_image));
                    return;
                }
                fragment.shareFile(pathFile);
                return;
            case 1:
                String originalPath = item.getFilePath();
                String translatedPath = item.getResultFilePath();
                // The comparison needs both the original and the translated file, so a gap in
                // either one stops it before any dialog appears.
                if (TextUtils.isEmpty(originalPath) || TextUtils.isEmpty(translatedPath)) {
                    fragment.showToast(fragment.getString(R.string.no_comparison_image_available));
                    return;
                }
                File originalFile = new File(originalPath);
                File translatedFile = new File(translatedPath);
                if (!originalFile.exists() || !translatedFile.exists()) {
                    fragment.showToast(fragment.getString(R.string.no_comparison_image_available));
                    return;
                }
                // The dialog is made non-cancelable and shown on the calling thread, then passed
                // to ComparisonImageSaver together with the two paths.
                LoadingDialog loadingDialog = new LoadingDialog(fragment.requireContext());
                loadingDialog.setMessage(fragment.getString(R.string.creating_comparison_image));
                loadingDialog.setCancelable(false);
                loadingDialog.show();
                // The application context is taken here because requireContext throws if the
                // fragment is detached by the time the background task runs.
                Context ctx = fragment.requireContext().getApplicationContext();
                AppExecutors.getInstance().diskExecutor.execute(
                        new ComparisonImageSaver(fragment, originalPath, translatedPath, ctx, loadingDialog));
                return;
            case 2:
                fragment.shareItem(item);
                return;
        }
    }

    @Override
    public void onSuccess(Object result) {
        String srcPath = (String) holder;
        ResultConsumer resultConsumer = (ResultConsumer) value;
        String text = (String) result;
        String srcName = srcPath.substring(0, Math.min(20, srcPath.length()));
        // The result is cast to String and passed to the consumer unchanged.
        resultConsumer.accept(text);
    }
}

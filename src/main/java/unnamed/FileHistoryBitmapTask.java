/*
 * Decodes the bitmaps of a history entry on a worker thread, then switches to the main thread to
 * publish them into the shared FileBitmapUtils instance and open the matching preview activity.
 * The two lists are filled on the worker and only read after the hand-off, and the fragment is
 * checked for being attached before any UI call.
 */
package unnamed;

import android.graphics.Bitmap;

import com.mg.base.AppExecutors;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.FileFragmentV4;
import com.pelvalix.translate.google.module.file.image.ImagePreviewActivity;
import com.pelvalix.translate.google.module.file.pdf.PdfImagePreviewActivity;
import com.pelvalix.translate.google.module.file.utils.FileBitmapUtils;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.ArrayList;

/**
 * Reopens a file-tab history entry off the main thread: kind 1 an image (its source and result
 * files), kind 0 a PDF (both paths hold JSON lists of page images). The preview opens on the UI
 * thread; a failure hides the progress and shows the load error.
 */
public final class FileHistoryBitmapTask implements Runnable {
    public final FileFragmentV4 fragment;
    public final TranslationHistoryItem item;
    /**
     * 1 takes the single-image path; any other value takes the PDF path.
     */
    public final int kind;

    public FileHistoryBitmapTask(FileFragmentV4 fragment, TranslationHistoryItem item, int kind) {
        this.fragment = fragment;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void run() {
        final ArrayList<Bitmap> sources = new ArrayList<>();
        final ArrayList<Bitmap> results = new ArrayList<>();
        // A thrown exception or out-of-memory error ends decoding where it happened, and the
        // bitmaps decoded before it stay in the lists.
        try {
            if (kind == 1) {
                sources.add(FileFragmentV4.decodeSampledBitmap(item.getFilePath()));
                results.add(FileFragmentV4.decodeSampledBitmap(item.getResultFilePath()));
            } else {
                for (Object path : JsonListParser.parseList(String.class, item.getFilePath())) {
                    sources.add(FileFragmentV4.decodeSampledBitmap((String) path));
                }
                for (Object path : JsonListParser.parseList(String.class, item.getResultFilePath())) {
                    results.add(FileFragmentV4.decodeSampledBitmap((String) path));
                }
            }
        } catch (Exception | OutOfMemoryError e) {
            e.getMessage();
        }
        // Loading counts as done only if both lists hold at least one bitmap and none is null; for
        // example, a PDF whose result JSON lists no paths gives an empty results list and the load
        // error.
        final boolean loaded = !sources.isEmpty() && !sources.contains(null) && !results.isEmpty() && !results.contains(null);
        AppExecutors.getInstance().mainThreadExecutor.execute(() -> {
            // The fragment may have been detached while decoding ran; in that case nothing on
            // screen is touched.
            if (!fragment.isAdded()) {
                return;
            }
            fragment.setProgressVisible(false);
            if (!loaded) {
                fragment.showToast(fragment.getString(R.string.load_image_error));
                return;
            }
            FileBitmapUtils files = FileBitmapUtils.getInstance();
            // Marks the shared state as already translated before the preview opens.
            files.translated = true;
            if (kind == 1) {
                files.sourceBitmap = sources.get(0);
                files.translatedBitmap = results.get(0);
                fragment.launchActivity(ImagePreviewActivity.class);
            } else {
                // Recycles the previous PDF session's page bitmaps before the list is refilled, so
                // the old pages are released rather than just dropped.
                FileBitmapUtils.recycleBitmaps(files.getSourceBitmaps());
                files.getSourceBitmaps().clear();
                files.getSourceBitmaps().addAll(sources);
                files.setTranslateBitmaps(results);
                fragment.launchActivity(PdfImagePreviewActivity.class);
            }
        });
    }
}

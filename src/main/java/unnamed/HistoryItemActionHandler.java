/*
 * The fragment and the history item come in untyped and are cast when an option is chosen. Image
 * shares run only while the fragment is added. The comparison path builds its image on the disk
 * executor and then moves back to the main-thread executor before touching the fragment, checking
 * again that it is still added.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import android.graphics.Bitmap;

import com.mg.base.AppExecutors;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The history screen's share-image options: 0 shares the translated image, 1 a comparison image
 * of original above translation, any other the item's text.
 */
public final class HistoryItemActionHandler implements BottomOptionSheet.OnOptionSelectedListener {
    /**
     * Must be a TranslationHistoryFragment; any other type makes onOptionSelected throw
     * ClassCastException.
     */
    public final Object target;
    /**
     * Must be a TranslationHistoryItem, cast the same way.
     */
    public final Object argument;

    @Override
    public void onOptionSelected(int option) {
        TranslationHistoryFragment fragment = (TranslationHistoryFragment) this.target;
        TranslationHistoryItem item = (TranslationHistoryItem) this.argument;
        if (option != 0) {
            if (option != 1) {
                // Unlike the two image options, sharing text does not first check that the
                // fragment is added.
                fragment.shareItemText(item);
                return;
            }

            // If the fragment is not added, option 1 does nothing at all.
            if (fragment.isAdded()) {
                String filePath = item.getFilePath();
                String resultFilePath = item.getResultFilePath();
                // Both the original and the translated image paths are needed to stack one above
                // the other.
                if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(resultFilePath)) {
                    fragment.showToast(fragment.getString(R.string.no_comparison_image_available));
                }
                else {
                    Context context = fragment.getContext();
                    // getContext returns null once the fragment is detached, so the failure toast
                    // is shown instead of starting work.
                    if (context == null) {
                        fragment.showToast(fragment.getString(R.string.create_comparison_failed));
                        return;
                    }

                    // The application context outlives the fragment, so the background task can
                    // still resolve the cache directory after the fragment's context goes away.
                    Context applicationContext = context.getApplicationContext();
                    AppExecutors.getInstance().diskExecutor.execute(() -> {
                        // The combined image is written to the cache and shared from the main thread.
                        File file = null;
                        Bitmap bitmap = null;
                        try {
                            bitmap = TranslationHistoryFragment.combineImagesVertically(filePath, resultFilePath);
                            if (bitmap != null) {
                                // A millisecond timestamp in the name keeps files from successive
                                // shares apart in the cache directory.
                                file = new File(applicationContext.getCacheDir(), "comparison_" + System.currentTimeMillis() + ".jpg");
                                try (FileOutputStream out = new FileOutputStream(file)) {
                                    // JPEG at quality 90; try-with-resources closes the stream
                                    // even if compress throws.
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                                }
                            }
                        } catch (Exception | OutOfMemoryError e) {
                            // Any exception or running out of memory while combining or writing
                            // clears file, which leads to the failure toast.
                            file = null;
                        } finally {
                            // The bitmap is recycled on every path, since only the written file is
                            // needed from here on.
                            if (bitmap != null && !bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                        }
                        // Copied into an effectively final local so the main-thread lambda can
                        // capture it.
                        File result = file;
                        AppExecutors.getInstance().mainThreadExecutor.execute(() -> {
                            // The fragment may have been detached while the image was being built.
                            if (!fragment.isAdded()) {
                                return;
                            }
                            if (result == null) {
                                fragment.showToast(fragment.getString(R.string.create_comparison_failed));
                            } else {
                                fragment.shareFile(result.getAbsolutePath());
                            }
                        });
                    });
                }

                return;
            }
        }
        else if (fragment.isAdded()) {
            String resultFilePath = item.getResultFilePath();
            if (TextUtils.isEmpty(resultFilePath)) {
                fragment.showToast(fragment.getString(R.string.no_translated_image));
                return;
            }

            fragment.shareFile(resultFilePath);
        }
    }

    public HistoryItemActionHandler(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }
}

/*
 * Background task that merges two images, identified by two keys, into one bitmap and writes it as
 * a JPEG into the app cache directory. Failures never propagate. An out-of-memory error is
 * recorded in a flag, and other exceptions are swallowed. The bitmap is always recycled before the
 * task returns. Control then goes back to the main thread through RunnableTask2, which receives
 * the fragment, the loading dialog, the flag and the file. The file is null when no bitmap was
 * produced.
 */
package unnamed;

import com.mg.base.AppExecutors;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

public final class ComparisonImageSaver implements Runnable {
    public final FileTranslateFragment fragment;
    public final String firstKey;
    public final String secondKey;
    public final Context context;
    public final LoadingDialog loadingDialog;

    public ComparisonImageSaver(FileTranslateFragment fileTranslateFragment, String firstKey, String secondKey, Context context, LoadingDialog loadingDialog) {
        this.fragment = fileTranslateFragment;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.context = context;
        this.loadingDialog = loadingDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The file stays null when combineBitmaps returns null or throws, which tells the
        // main-thread task there is nothing to show.
        File file = null;
        Bitmap bitmap = null;
        // Set when combining or saving the images ran out of memory
        boolean outOfMemory = false;
        try {
            bitmap = FileTranslateFragment.combineBitmaps(this.firstKey, this.secondKey);
            if (bitmap != null) {
                File cacheDir = this.context.getCacheDir();
                // The timestamp in the name keeps repeated saves from overwriting each other, for
                // example comparison_1700000000000.jpg.
                file = new File(cacheDir, "comparison_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    // Quality 90 on the 0 to 100 JPEG scale. If compress or the stream fails after
                    // the file was created, the file reference is still passed on.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                }
            }
        } catch (OutOfMemoryError e) {
            outOfMemory = true;
        } catch (Exception e) {
            e.getMessage();
        } finally {
            // Only the pixels are released here; the saved JPEG on disk is unaffected. The
            // isRecycled check prevents a second recycle.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        // Posted to the main thread because the fragment and dialog are UI objects. This runs
        // after success and after every caught failure.
        AppExecutors.getInstance().mainThreadExecutor.execute(new RunnableTask2(this.fragment, this.loadingDialog, outOfMemory, file));
    }
}

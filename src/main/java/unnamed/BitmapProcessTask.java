/*
 * A Runnable that merges text lines against a bitmap using LineMerger.mergeLines. It then posts
 * the resulting list to the callback through LineMerger's main handler.
 */
package unnamed;

import android.graphics.Bitmap;

import com.pelvalix.translate.google.module.image.LineMerger;

import java.util.List;

public final class BitmapProcessTask implements Runnable {
    public final Bitmap bitmap;
    public final List lines;
    public final LineMerger.Callback callback;

    public BitmapProcessTask(Bitmap bitmap, List lines, LineMerger.Callback callback) {
        this.bitmap = bitmap;
        this.lines = lines;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Bitmap bitmap = this.bitmap;
        List lines = this.lines;
        // If merging fails, the original lines are passed on unchanged.
        try {
            lines = LineMerger.mergeLines(bitmap, lines);
        }
        catch(Throwable ignored) {
        }
        // The callback is posted rather than called directly, so it runs on the handler's thread
        // and not inside run. It receives a list either way: merged or, after a failure, the
        // original.
        LineMerger.mainHandler.post(new TaskRunnable6(this.callback, lines, (byte) 1));
    }
}

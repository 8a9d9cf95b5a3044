/*
 * Decodes a Bitmap from a content Uri and then posts an ImageLoadTask to the main-thread executor.
 * The task carries the bitmap, an out-of-memory flag, the error message, the Uri and the request
 * id, so the fragment can match the result to its request. Decode failures are recorded in these
 * values instead of being thrown.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

import com.mg.base.AppExecutors;
import com.pelvalix.translate.google.utils.BitmapUtils;

public final class BitmapLoadTask implements Runnable {
    public final ContentResolver resolver;
    public final FileTranslateFragment callback;
    public final Uri uri;
    public final int requestId;

    public BitmapLoadTask(FileTranslateFragment callback, ContentResolver resolver, Uri uri, int requestId) {
        this.callback = callback;
        this.resolver = resolver;
        this.uri = uri;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        ContentResolver cr = this.resolver;
        Uri u = this.uri;

        Bitmap bitmap = null;
        boolean outOfMemory = false;
        String errorMsg = null;

        // OutOfMemoryError is caught on its own so a too-large image can be told apart from other
        // failures. In both failure cases the bitmap stays null.
        try {
            bitmap = BitmapUtils.decodeBitmap(cr, u, null);
        } catch (OutOfMemoryError e) {
            outOfMemory = true;
        } catch (Exception e) {
            errorMsg = e.getMessage();
        }

        AppExecutors cache = BaseApp.instance.getSharedCache();
        cache.mainThreadExecutor.execute(new ImageLoadTask(callback, requestId, bitmap, outOfMemory, errorMsg, uri));
    }
}

package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

public final class BitmapLoadTask implements Runnable {
    public final ContentResolver resolver;
    public final RecognizeFragment callback;
    public final Uri uri;
    public final int requestId;

    public BitmapLoadTask(RecognizeFragment callback, ContentResolver resolver, Uri uri, int requestId) {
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

        try {
            bitmap = BitmapDecoder.decode(cr, u);
        } catch (OutOfMemoryError e) {
            outOfMemory = true;
        } catch (Exception e) {
            errorMsg = e.getMessage();
        }

        ThreadPool cache = App.instance.getSharedCache();
        cache.executor.execute(new ImageLoadTask(callback, requestId, bitmap, outOfMemory, errorMsg, uri));
    }
}

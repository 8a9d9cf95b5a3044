/*
 * Runnable that calls OcrTextRenderer.renderTranslation with the stored context, URIs, bitmap and
 * title, then posts the bitmap it gets, or null on failure, into a MediatorLiveData.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;
import androidx.lifecycle.MediatorLiveData;

public final class AsyncBitmapTask implements Runnable {
    public final Context context;
    public final List uris;
    public final Bitmap image;
    public final String title;
    public final MediatorLiveData result;

    public AsyncBitmapTask(Context context, List uris, Bitmap image, String title, MediatorLiveData result) {
        this.context = context;
        this.uris = uris;
        this.image = image;
        this.title = title;
        this.result = result;
    }

    @Override
    public final void run() {
        Bitmap translated = null;
        try {
            Context context = this.context;
            List uris = this.uris;
            Bitmap image = this.image;
            String title = this.title;
            translated = OcrTextRenderer.renderTranslation(context, uris, image, title);
        } catch (Exception e) {
            // Any exception is swallowed and its message read and discarded, so translated stays
            // null and observers still receive exactly one value.
            e.getMessage();
        }
        // postValue lets run execute on a background thread, and LiveData delivers the value on
        // the main thread.
        result.postValue(translated);
    }
}

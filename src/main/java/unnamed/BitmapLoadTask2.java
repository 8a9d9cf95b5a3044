/*
 * Decodes one page's bitmap away from the main thread and hands the result back to it. run chooses
 * the decode source from fromUri, limits the decode with the adapter's pageLimit, then posts a
 * BitmapResultTask carrying the holder, position, bitmap and view to the adapter's main handler.
 */
package unnamed;

import android.graphics.Bitmap;

import com.pelvalix.translate.google.module.editor.ZoomableImageView;

public final class BitmapLoadTask2 implements Runnable {
    public final ImageAdapter owner;
    public final boolean fromUri;
    public final PageItem request;
    public final ImageAdapter.ImageViewHolder callback;
    public final int position;
    public final ZoomableImageView imageView;

    public BitmapLoadTask2(ImageAdapter owner, boolean fromUri, PageItem request, ImageAdapter.ImageViewHolder callback, int position, ZoomableImageView imageView) {
        this.owner = owner;
        this.fromUri = fromUri;
        this.request = request;
        this.callback = callback;
        this.position = position;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        ImageAdapter imageAdapter = this.owner;
        int limit = imageAdapter.pageLimit;
        // With fromUri set the request's uri is read through the content resolver; otherwise its
        // file path is decoded.
        Bitmap bitmap = this.fromUri ? BatchFileRegistry.decodeFromUri(imageAdapter.context.getContentResolver(), this.request.uri, limit) : BatchFileRegistry.decodeFromFile(limit, this.request.path);
        imageAdapter.mainHandler.post(new BitmapResultTask(this.callback, this.position, bitmap, this.imageView));
    }
}

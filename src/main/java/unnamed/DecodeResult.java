/*
 * Groups a decoded bitmap with the page item, quota target and view model it was produced for, in
 * final fields set once.
 */
package unnamed;

import android.graphics.Bitmap;

public final class DecodeResult {
    public final PageItem cacheKey;
    public final QuotaInfo.Target target;
    public final Bitmap bitmap;
    public final ComicTranslateViewModel request;

    public DecodeResult(ComicTranslateViewModel request, PageItem pageItem, QuotaInfo.Target target, Bitmap bitmap) {
        this.cacheKey = pageItem;
        this.target = target;
        this.bitmap = bitmap;
        this.request = request;
    }
}

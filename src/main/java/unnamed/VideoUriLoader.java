/*
 * Model loader that accepts MediaStore video URIs and, for small requested sizes, builds load data
 * that fetches a video thumbnail through ThumbFetcher. Factory creates a new loader on each build
 * call.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class VideoUriLoader implements ModelLoader {
    public final Context context;

    public VideoUriLoader(Context context) {
        // Keeps the application context rather than the caller's context, so the loader does not
        // hold on to an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public final boolean isHandled(Object obj) {
        Uri uri = (Uri) obj;
        // Requires both a MediaStore URI and a literal "video" path segment.
        return MediaUris.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, DecodeOptions decodeOptions) {
        Uri uri = (Uri) obj;
        // Returns null when either dimension is Integer.MIN_VALUE or the size exceeds 512 by 384.
        // For example, 600x300 is rejected because 600 > 512, while 512x384 passes.
        if (i == Integer.MIN_VALUE || i2 == Integer.MIN_VALUE || i > 512 || i2 > 384) {
            return null;
        }
        Long l = decodeOptions.get(VideoDecoderOptions.FRAME_TIME);
        // Load data is built only when FRAME_TIME is exactly -1; a missing option or any other
        // frame time returns null.
        if (l != null && l.longValue() == -1L) {
            UriKey key = new UriKey(uri);
            Object projection = ((ThumbFetcher.VideoThumbnailQuery) null).projection;
            Context appContext = this.context;
            ContentResolver contentResolver = appContext.getContentResolver();
            ThumbFetcher fetcher = ThumbFetcher.build(appContext, uri, new ThumbFetcher.VideoThumbnailQuery(contentResolver));
            return new ModelLoader.LoadData<>(key, fetcher);
        }
        return null;
    }

    public static final class Factory implements TranslationFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(LoaderRegistry registry) {
            return new VideoUriLoader(this.context);
        }
    }
}

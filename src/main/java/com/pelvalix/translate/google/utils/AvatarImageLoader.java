/*
 * Loads avatar bitmaps over HTTP behind an in-memory LRU cache. Cache hits are set on the calling
 * thread; misses are downloaded one at a time on a single background thread, cached, then posted
 * to the main thread. The image is set only if the view's avatar_url_tag still equals the url, so
 * a recycled view keeps its newer avatar.
 */
package com.pelvalix.translate.google.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.pelvalix.translate.google.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 头像图片加载工具类
 * 持有后台线程、主线程Handler和图片缓存
 */
public class AvatarImageLoader {
    public static final ExecutorService imageExecutor = Executors.newSingleThreadExecutor();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final LruCache<String, Bitmap> bitmapCache;

    static {
        // initialize cache
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // The budget is in kilobytes to match sizeOf; a 262144 KB max heap gives 262144 / 16 =
        // 16384 KB.
        final int cacheSize = maxMemory / 16; // use 1/16 memory for cache

        bitmapCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            public final int sizeOf(String key, Bitmap bitmap) {
                // For example, a 100x100 ARGB_8888 bitmap of 40000 bytes counts as 40000 / 1024 =
                // 39.
                return bitmap.getByteCount() / 1024; // Size in KB
            }
        };
    }

    /**
     * Shows the avatar at url in imageView: from the cache, else downloaded on imageExecutor and
     * set on the main thread if the view's avatar_url_tag still names this url.
     */
    public static void loadImageToView(String url, ImageView imageView) {
        // A hit sets the image immediately, without checking the tag, so the caller must be on the
        // main thread.
        Bitmap cached = bitmapCache.get(url);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        imageExecutor.execute(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(10000);
                try (InputStream inputStream = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                e.getMessage();
            }
            // A failed connection or an undecodable body leaves nothing cached, so the next call
            // for this url downloads again.
            if (bitmap == null) {
                return;
            }
            bitmapCache.put(url, bitmap);
            final Bitmap loaded = bitmap;
            mainHandler.post(() -> {
                if (url.equals(imageView.getTag(R.id.avatar_url_tag))) {
                    imageView.setImageBitmap(loaded);
                }
            });
        });
    }
}

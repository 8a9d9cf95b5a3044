package com.pelvalix.translate.google.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 头像图片加载工具类
 * 持有后台线程、主线程Handler和图片缓存
 */
public class AvatarImageLoader {
    /**
     * One thread, so image loads run one at a time in submission order.
     */
    public static final ExecutorService imageExecutor = Executors.newSingleThreadExecutor();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final LruCache<String, Bitmap> bitmapCache;

    static {
        // initialize cache
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // The budget is in KB. Example: a 256 MB heap gives 262144 / 16 = 16384 KB.
        final int cacheSize = maxMemory / 16; // use 1/16 memory for cache

        bitmapCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            public final int sizeOf(String key, Bitmap bitmap) {
                // This must use the same unit (KB) as cacheSize, or eviction would misjudge the
                // limit.
                return bitmap.getByteCount() / 1024; // Size in KB
            }
        };
    }
}

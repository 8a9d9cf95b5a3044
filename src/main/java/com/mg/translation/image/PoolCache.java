/*
 * LruCache of Bitmaps whose capacity and entry sizes are counted in kilobytes; entries it evicts
 * are handed to the owning manager's release rather than dropped.
 */
package com.mg.translation.image;

import android.graphics.Bitmap;
import android.util.LruCache;

class PoolCache extends LruCache<String, Bitmap> {
    
    private final BitmapPoolManager manager;

    public PoolCache(BitmapPoolManager manager, int cacheSize) {
        super(cacheSize);
        this.manager = manager;
    }

    @Override
    public final int sizeOf(String key, Bitmap value) {
        // For example, a 1080x2400 ARGB_8888 bitmap allocates 10,368,000 bytes and counts as 10125
        // KB.
        return value.getAllocationByteCount() / 1024;
    }

    @Override
    public final void entryRemoved(boolean evicted, String key, 
            Bitmap oldValue, Bitmap newValue) {
        // 被淘汰时归还到池中（而不是直接回收）
        if (evicted && oldValue != null && !oldValue.isRecycled()) {
            manager.release(oldValue);
        }
    }
}

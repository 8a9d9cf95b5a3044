/*
 * Caps a bitmap cache by total kilobytes, where each entry weighs its pixel byte count divided by
 * 1024 and a null counts as zero.
 */
package com.pelvalix.translate.google.adapter;

import android.graphics.Bitmap;
import android.util.LruCache;

class BitmapLruCache extends LruCache<Integer, Bitmap> {
    // 以 KB 计算缓存占用
    @Override
    public int sizeOf(Integer key, Bitmap value) {
        if (value == null) return 0;
        return value.getByteCount() / 1024;
    }

    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }
}

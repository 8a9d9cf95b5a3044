/*
 * Holds the editor screen's data as one process-wide instance, created lazily by getInstance with
 * double-checked locking on a volatile field. update swaps the bitmap, region list, label and
 * ready flag together, and clear resets them all.
 */
package com.mg.translation.editor;

import android.graphics.Bitmap;

import java.util.List;

/**
 * 编辑页所需数据的单例容器：Bitmap、区域列表、标签与状态标记。
 */
public class EditorDataHolder {

    public static volatile EditorDataHolder instance;

    public Bitmap bitmap;
    public List regions;
    public String label;
    public boolean ready = false;

    public static EditorDataHolder getInstance() {
        if (instance == null) {
            synchronized (EditorDataHolder.class) {
                if (instance == null) {
                    instance = new EditorDataHolder();
                }
            }
        }
        return instance;
    }




    /**
     * Recycles the held bitmap before dropping it, so any caller still holding that bitmap must
     * stop drawing it once clear runs.
     */
    public final synchronized void clear() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
        regions = null;
        label = null;
        ready = false;
    }


    /**
     * Passing the same bitmap again keeps it alive; only a different previous bitmap is recycled,
     * so the holder owns whatever bitmap it was last given.
     */
    public final synchronized void update(Bitmap bitmap,
                                      List regions,
                                      String label,
                                      boolean ready) {
        // 换入新的 Bitmap 时回收旧的
        if (this.bitmap != null && this.bitmap != bitmap
                && !this.bitmap.isRecycled()) {
            this.bitmap.recycle();
        }
        this.bitmap = bitmap;
        this.regions = regions;
        this.label = label;
        this.ready = ready;
    }
}

package com.mg.translation.erasure;

import android.graphics.Rect;

/**
 * 单段需要擦除的文字区域。
 */
public final class EraseRegion {

    /** 文字外接框 */
    public final Rect bounds;

    /** 扩展区域：与加 padding 后的 bounds 取并集，null 时不扩展 */
    public final Rect expandRect;

    /** 裁剪框：扩展后的区域不越过此框（较大时内缩 3px），null 时不裁剪 */
    public final Rect clipRect;

    /** 对 {@link #bounds} 的外扩像素，负值按 0 处理 */
    public final int padding;

    /**
     * Shares the Builder's Rects; only bounds was copied, in the Builder constructor.
     */
    public EraseRegion(Builder b) {
        bounds = b.bounds;
        expandRect = b.expandRect;
        clipRect = b.clipRect;
        padding = b.padding;
    }

    public static final class Builder {
        public final Rect bounds;
        public Rect expandRect;
        public Rect clipRect;
        public int padding = 4;

        public Builder(Rect bounds) {
            // Copied so later edits to the caller's Rect do not move the region.
            this.bounds = new Rect(bounds);
        }
    }
}

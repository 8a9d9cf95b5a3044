/*
 * Defines the contract for engines that erase a list of rectangles from a bitmap and return the
 * output bitmap wrapped in an ErasureResult.
 */
package com.mg.translation.erasure;

/**
 * 擦除引擎及其结果类型。
 */
public interface ErasureEngine {
    /** 擦除结果：只保存输出的 Bitmap，耗时与引擎标签不保存。 */
    final class ErasureResult {
        public final android.graphics.Bitmap bitmap;

        public ErasureResult(android.graphics.Bitmap bitmap, long extractMs, String engineTag) {
            this.bitmap = bitmap;
        }
    }

    ErasureResult erase(android.graphics.Bitmap source, java.util.List<android.graphics.Rect> boxes);
}

/*
 * Removes text rectangles from a bitmap in one of two ways. When the stored preference selects
 * ONNX and the model manager reports the model ready, it uses the ONNX erasure orchestrator.
 * Otherwise, or if that path fails or returns no bitmap, it fills and then blurs each rectangle
 * with LightweightInpaint on a mutable ARGB_8888 copy. A null or recycled bitmap, an empty list
 * and any failure in the fallback all return the input bitmap unchanged, so callers cannot tell
 * from the result alone whether erasure happened.
 */
package com.mg.translation.inpaint;

/**
 * 无痕擦除工具类<br>
 * 
 * 功能：优先使用内置 ONNX 擦除模型，不可用或失败时使用轻量插值算法<br>
 * 如果处理失败，会返回原始图像
 */
public class OpenCVInpaintUtils {
    /**
     * 对文本区域进行无痕擦除<br>
     * 添加可用性检查、异常处理
     * 
     * @param originalBitmap 原始Bitmap
     * @param bubbleBounds 文本区域列表
     * @return 处理后的Bitmap，失败返回原始Bitmap
     */
    public static android.graphics.Bitmap inpaintRegions(
            android.graphics.Bitmap originalBitmap,
            java.util.ArrayList<android.graphics.Rect> bubbleBounds) {
        // 参数验证：检查Bitmap有效性
        if (originalBitmap == null || originalBitmap.isRecycled() || bubbleBounds.isEmpty()) {
            return originalBitmap;
        }
        // 优先模型：若用户选用内置 ONNX 且模型可用，则先走内置 Erasure（优先模型路径）
        android.content.Context globalContext = com.mg.base.BaseApplication.instance;
        android.content.Context appContext = globalContext != null ? globalContext.getApplicationContext() : null;
        if (appContext != null) {
            com.mg.translation.erasure.InpaintEnginePreference.Choice choice =
                    com.mg.translation.erasure.InpaintEnginePreference.getChoice(appContext);
            if (choice == com.mg.translation.erasure.InpaintEnginePreference.Choice.USE_ONNX &&
                    com.mg.translation.erasure.InpaintModelManager.getInstance(appContext).isModelReady()) {
                try {
                    java.util.ArrayList<com.mg.translation.erasure.EraseRegion> erasureRegions =
                            new java.util.ArrayList<>(bubbleBounds.size());
                    // Null and empty rectangles are dropped; each remaining one becomes an
                    // EraseRegion through its Builder.
                    for (android.graphics.Rect bubbleBound : bubbleBounds) {
                        if (bubbleBound != null && !bubbleBound.isEmpty()) {
                            com.mg.translation.erasure.EraseRegion.Builder builder =
                                    new com.mg.translation.erasure.EraseRegion.Builder(bubbleBound);
                            erasureRegions.add(new com.mg.translation.erasure.EraseRegion(builder));
                        }
                    }
                    // If every rectangle was null or empty, the original is returned and the
                    // fallback is not tried.
                    if (!erasureRegions.isEmpty()) {
                        com.mg.translation.erasure.DefaultErasureOrchestrator orchestrator =
                                new com.mg.translation.erasure.DefaultErasureOrchestrator(appContext);
                        com.mg.translation.erasure.ErasureEngine.ErasureResult result =
                                orchestrator.erase(originalBitmap, erasureRegions);
                        // A null result or a result with a null bitmap falls through to the
                        // fallback.
                        if (result != null && result.bitmap != null) {
                            return result.bitmap;
                        }
                    } else {
                        // 没有有效区域，无需擦除
                        return originalBitmap;
                    }
                } catch (Throwable t) {
                    // Throwable is caught, so errors as well as exceptions from the model path
                    // lead to the fallback instead of propagating.
                    t.getMessage();
                }
                // 若优先模型路径失败，则继续走后续 fallback 流程（轻量无痕算法）。
            }
        }

        // 无痕擦除（优先模型失败或未启用时的 fallback）
        if (!originalBitmap.isRecycled() && !bubbleBounds.isEmpty()) {
            android.graphics.Bitmap algorithmBitmap = null;
            // Bitmap.copy can return null; the NullPointerException that follows is caught below,
            // and the original is returned.
            try {
                // 创建副本用于后续算法处理
                algorithmBitmap = originalBitmap.copy(
                        android.graphics.Bitmap.Config.ARGB_8888, true);

                // Each rectangle is clamped to the copy first because fillRegion reads edge pixels
                // without any bounds check. The fill then runs before the blur, so the blur
                // averages the newly filled pixels.
                for (int i = 0, size = bubbleBounds.size(); i < size; i++) {
                    android.graphics.Rect bubbleBound = bubbleBounds.get(i);
                    if (bubbleBound == null) {
                        continue;
                    }

                    // 确保区域在图像范围内
                    int roiLeft = Math.max(0, bubbleBound.left);
                    int roiTop = Math.max(0, bubbleBound.top);
                    int roiRight = Math.min(algorithmBitmap.getWidth(), bubbleBound.right);
                    int roiBottom = Math.min(algorithmBitmap.getHeight(), bubbleBound.bottom);

                    if (roiRight > roiLeft && roiBottom > roiTop) {
                        // 步骤1：用周围像素填充区域
                        LightweightInpaint.fillRegion(algorithmBitmap, roiLeft, roiTop, roiRight, roiBottom);

                        // 步骤2：均值模糊处理（仅处理ROI）
                        LightweightInpaint.blurRegion(algorithmBitmap, roiLeft, roiTop, roiRight, roiBottom);
                    }
                }

                // On success the caller receives a new bitmap, and the original is left
                // unmodified.
                return algorithmBitmap;

            } catch (Exception inpaintException) {
                // 回收临时副本
                if (algorithmBitmap != null && !algorithmBitmap.isRecycled()) {
                    // On failure the partly edited copy is recycled, so only the original leaves
                    // this method.
                    algorithmBitmap.recycle();
                }
                inpaintException.getMessage();
                // 返回原始Bitmap
                return originalBitmap;
            }
        }
        return originalBitmap;
    }
}

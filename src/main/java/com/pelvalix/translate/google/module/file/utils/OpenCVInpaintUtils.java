/*
 * Erases rectangles from a bitmap by filling them in from surrounding pixels, trying OpenCV
 * through OpenCVReflectionHelper first and falling back to LightweightInpaint when OpenCV is not
 * ready, throws, or returns null. Two static flags cache the outcome: sInitAttempted makes the
 * helper initialization run once until resetInitState clears it, and sOpenCVInitialized holds its
 * result. init must be called with a Context before ensureOpenCVReady can consult
 * OpenCVDownloadManager; until then, only an earlier successful initialization enables OpenCV.
 * sForceUseLightweight overrides all of this, so availability checks report false and no download
 * is started.
 */
package com.pelvalix.translate.google.module.file.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.mg.base.LogUtil;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * OpenCV 图像修复工具类
 * 优先使用 OpenCV Telea 算法修复图像，不可用时退回轻量级实现
 */
public class OpenCVInpaintUtils {
    private static final String TAG = "OpenCVInpaintUtils";

    /**
     * Result of the latest initialization attempt; it is meaningful only while sInitAttempted is
     * true.
     */
    private static final AtomicBoolean sOpenCVInitialized = new AtomicBoolean(false);
    private static final AtomicBoolean sInitAttempted = new AtomicBoolean(false);
    private static volatile boolean sForceUseLightweight = false;
    /**
     * Held weakly and as the application context; it stays null until init runs, so the download
     * and preload steps are skipped before that.
     */
    private static WeakReference<Context> sContextRef;

    public static void init(Context context) {
        sContextRef = new WeakReference<>(context.getApplicationContext());
    }

    /**
     * Returns true at once if OpenCV is already initialized. Otherwise, if the download manager
     * reports OpenCV ready, it clears the cached attempt and initializes again. If not, it starts
     * a background preload unless one is running and returns false, so this call uses the
     * lightweight path.
     */
    private static boolean ensureOpenCVReady() {
        if (isOpenCVAvailable()) return true;
        if (sForceUseLightweight) return false;

        Context ctx = sContextRef != null ? sContextRef.get() : null;
        if (ctx != null) {
            OpenCVDownloadManager dm = OpenCVDownloadManager.getInstance(ctx);
            if (dm.isOpenCVReady()) {
                // Without this reset, an earlier failed attempt would make initOpenCV return the
                // stored false without trying the newly available library.
                resetInitState();
                return initOpenCV();
            }
            if (!dm.isDownloading()) {
                dm.preloadInBackground();
            }
        }
        return false;
    }

    /**
     * Synchronized so that concurrent callers run the helper's initialization only once; after any
     * attempt, later calls return the stored result until resetInitState.
     */
    public static synchronized boolean initOpenCV() {
        if (sOpenCVInitialized.get()) {
            return true;
        }

        // A failed attempt is not retried here; only resetInitState allows a retry.
        if (sInitAttempted.get()) {
            return sOpenCVInitialized.get();
        }
        sInitAttempted.set(true);

        boolean success = OpenCVReflectionHelper.initOpenCV();
        sOpenCVInitialized.set(success);

        if (success) {
            LogUtil.debug(TAG, "OpenCV 初始化成功");
        } else {
            LogUtil.debug(TAG, "OpenCV 不可用");
        }

        return success;
    }

    /**
     * The first query triggers initialization lazily, so checking availability can itself load
     * OpenCV.
     */
    public static boolean isOpenCVAvailable() {
        if (sForceUseLightweight) {
            return false;
        }

        if (!sInitAttempted.get()) {
            initOpenCV();
        }
        return sOpenCVInitialized.get();
    }

    /**
     * Also true when the lightweight engine is forced, because that makes isOpenCVAvailable false.
     */
    public static boolean needsOpenCVDownload() {
        return !isOpenCVAvailable();
    }

    public static void preloadOpenCVInBackground() {
        if (sForceUseLightweight) return;
        Context ctx = sContextRef != null ? sContextRef.get() : null;
        if (ctx != null) {
            OpenCVDownloadManager.getInstance(ctx).preloadInBackground();
        }
    }

    public static void setForceUseLightweight(boolean force) {
        sForceUseLightweight = force;
    }

    public static String getCurrentEngineName() {
        return isOpenCVAvailable() ? "OpenCV Telea" : "Lightweight (内置)";
    }

    /**
     * Null, recycled or missing input returns the source object itself. A null result or an
     * exception from OpenCV falls through to the lightweight call, so a bitmap is always returned
     * for valid input.
     */
    public static Bitmap inpaintRegion(Bitmap sourceBitmap, Rect region) {
        if (sourceBitmap == null || sourceBitmap.isRecycled() || region == null) {
            return sourceBitmap;
        }

        if (ensureOpenCVReady()) {
            try {
                Bitmap result = OpenCVReflectionHelper.inpaintRegion(sourceBitmap, region);
                if (result != null) {
                    LogUtil.debug(TAG, "使用 OpenCV inpaint 完成");
                    return result;
                }
            } catch (Exception e) {
                LogUtil.error(TAG, "OpenCV inpaint 异常: " + e.getMessage(), null);
            }
        }

        LogUtil.debug(TAG, "使用轻量级 inpaint");
        return LightweightInpaint.inpaintRegion(sourceBitmap, region);
    }

    /**
     * Follows the same readiness check and fallback chain as inpaintRegion, logging only on
     * failure.
     */
    public static Bitmap inpaintRegionNS(Bitmap sourceBitmap, Rect region) {
        if (sourceBitmap == null || sourceBitmap.isRecycled() || region == null) {
            return sourceBitmap;
        }

        if (ensureOpenCVReady()) {
            try {
                Bitmap result = OpenCVReflectionHelper.inpaintRegion(sourceBitmap, region);
                if (result != null) {
                    return result;
                }
            } catch (Exception e) {
                LogUtil.error(TAG, "OpenCV NS inpaint 异常: " + e.getMessage(), null);
            }
        }

        return LightweightInpaint.inpaintRegion(sourceBitmap, region);
    }

    /**
     * An empty list returns the source unchanged, so no engine is touched for a no-op request.
     */
    public static Bitmap inpaintRegions(Bitmap sourceBitmap, List<Rect> regions) {
        if (sourceBitmap == null || sourceBitmap.isRecycled() || regions == null || regions.isEmpty()) {
            return sourceBitmap;
        }

        if (ensureOpenCVReady()) {
            try {
                Bitmap result = OpenCVReflectionHelper.inpaintRegions(sourceBitmap, regions);
                if (result != null) {
                    LogUtil.debug(TAG, "使用 OpenCV 批量 inpaint 完成");
                    return result;
                }
            } catch (Exception e) {
                LogUtil.error(TAG, "OpenCV 批量 inpaint 异常: " + e.getMessage(), null);
            }
        }

        LogUtil.debug(TAG, "使用轻量级批量 inpaint");
        return LightweightInpaint.inpaintRegions(sourceBitmap, regions);
    }

    /**
     * Clears both flags so that the next isOpenCVAvailable or initOpenCV call runs the helper
     * initialization again.
     */
    public static void resetInitState() {
        sInitAttempted.set(false);
        sOpenCVInitialized.set(false);
    }
}

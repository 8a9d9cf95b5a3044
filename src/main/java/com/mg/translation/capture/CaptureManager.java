/*
 * Mirrors the screen through a MediaProjection into a VirtualDisplay whose surface is an
 * ImageReader, turns frames into Bitmaps on a dedicated HandlerThread and hands results to a
 * ScreenCaptureCallback on the main thread. startCapture builds the reader and display,
 * ImageAvailableListener filters and converts each frame according to the CaptureVO flag, and
 * dispatchResult delivers it. stopCapture drives a pause state machine in advancePause that
 * detaches the display, closes the reader, clears the listener and can restart capture after a
 * resize. frameLock serialises frame handling against reader replacement, and stateLock guards the
 * destroyed, pauseState and restartRequested transitions. destroy is idempotent and releases the
 * display, projection, reader and thread either inline or through cleanupOnDestroy.
 */
package com.mg.translation.capture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.ScreenUtil;
import com.mg.translation.image.BitmapUtils;
import com.mg.translation.ocr.vo.CropVO;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.story.ImageCompareUtils;
import com.mg.translation.utils.ErrorMessageUtils;
import com.mg.translation.utils.TranslationUtils;
import com.mg.translation.vo.CaptureVO;

import java.nio.ByteBuffer;

import unnamed.CaptureManagerTask;

public class CaptureManager {
    public final int resultCode;
    public final Intent resultData;
    public MediaProjection projection;
    public VirtualDisplay virtualDisplay;
    public ImageReader imageReader;
    public final Context context;
    /**
     * Filled by startCapture from the screen size and densityDpi; they size both the ImageReader
     * and the VirtualDisplay, and a zero or negative value aborts the start with onCaptureFailed.
     */
    public int width, height, density;
    /**
     * Created in the constructor; frame callbacks and projection callbacks run on this thread's
     * looper. stopThread nulls both fields, after which createImageReader returns null.
     */
    public HandlerThread imageThread;
    public Handler backgroundHandler = null;
    /**
     * Downsampled reference frame for flag-7 change detection, paired with lastHash; replaced
     * through setLastBitmap, which recycles the previous one.
     */
    public Bitmap lastBitmap;
    public ImageAvailableListener imageListener;
    public ScreenCaptureCallback callback;
    public Bitmap auxBitmap;
    /**
     * Throttle timestamp for flag 4; it only advances when a bitmap is actually delivered, so
     * unchanged frames do not push the next delivery back.
     */
    public long lastCopyTime = 0L;
    /**
     * Set by startCapture and read by dispatchResult, the 10003 retry and the RESTARTING step, so
     * those all act on the most recent request.
     */
    public CaptureVO currentVo;

    // 帧处理锁 — onImageAvailable 中持有，防止 stopCapture 和图像处理交错
    public final Object frameLock = new Object();
    // 状态管理锁 — 保护 capturing/destroyed/pauseState/restartRequested 的读写
    public final Object stateLock = new Object();

    public interface ScreenCaptureCallback {
        void onCaptured(Bitmap bitmap, CaptureVO captureVO);
        void onImageError();
        void onCaptureFailed(CaptureVO captureVO); // 投影失败，请求降级
    }

    /**
     * True from a successful start until the first stop; a frame that arrives while it is false
     * makes the listener post MSG_STOP_CONTINUE instead of producing a bitmap.
     */
    public volatile boolean capturing;
    public volatile boolean downscale = false; // 是否对截图再压缩
    public long lastPreviewTime;    // flag 3/7 专用节流时间戳
    /**
     * Average hash of lastBitmap; recycleBitmap(false) resets it to 0 together with the bitmap.
     */
    public long lastHash;
    public volatile boolean restartRequested = false; // 尺寸变化后等待暂停流程完成再重启捕获
    public volatile boolean destroyed = false; // 防止重复 destroy
    public volatile boolean retryPending = false; // 防止无限重试
    public volatile int retryCount = 0; // 重试计数，最多 3 次

    // 触发 stopCapture 的 Message What 常量
    private static final int MSG_STOP_CONTINUE = 10007;
    public volatile boolean cleanupStarted = false; // cleanupOnDestroy 守卫，防止重复启动

    /**
     * stopCapture 多步异步清理的状态机。
     */
    public enum PauseState {
        STOPPING_VIRTUAL_DISPLAY,
        CLOSING_IMAGE_READER,
        CLEANING_UP,
        RESTARTING,
        COMPLETED
    }
    /**
     * COMPLETED means idle. stopCapture only starts a sequence from COMPLETED, so a stop requested
     * while one is already running is ignored.
     */
    public volatile PauseState pauseState = PauseState.COMPLETED;

    public final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_STOP_CONTINUE:
                    stopCapture();
                    break;
                case 10004: // 读帧出现 IllegalStateException
                    if (callback != null) callback.onImageError();
                    break;
                case 10003: // retry startCapture
                    // Only startCapture's failure path sends 10003. Trace: the first failure sets
                    // retryPending and posts 10003; counts 0, 1 and 2 each retry startCapture, and
                    // a fourth 10003 with retryCount 3 reports onCaptureFailed and resets both
                    // fields, giving at most three retries after the first attempt.
                    if (retryCount < 3) {
                        // 等待 mediaProjection 恢复后重试（最多 3 次）
                        retryCount++;
                        startCapture(currentVo);
                    } else {
                        retryPending = false;
                        retryCount = 0;
                        // 重试耗尽，通知降级
                        if (callback != null) callback.onCaptureFailed(currentVo);
                    }
                    break;
                case 10006: // 超时未收到帧 → 通知投影连接错误
                    // Posted 8 s after each start and cancelled by dispatchResult, so it fires
                    // only when no result was dispatched in that time while capture is still on.
                    if (capturing) LiveEventBus.get("MEDIAPROJECTION_CONNECT_ERROR").post((int) UnifiedCaptureService.PROJECTION_REVOKED);
                    break;
            }
        }
    };

    /**
     * resultCode and resultData are the grant returned by the screen-capture permission request
     * and are kept so startCapture can rebuild the projection. The thread is started before the
     * projection so backgroundHandler exists even when getMediaProjection throws; projection then
     * stays null and startCapture reports onCaptureFailed.
     */
    public CaptureManager(Context context, Intent resultData, int resultCode) {
        this.resultData = resultData;
        this.resultCode = resultCode;
        this.context = context;

        //初始化后台线程并获取 MediaProjection
        try {
            imageThread = new HandlerThread("ImageReaderThread");
            imageThread.start();
            backgroundHandler = new Handler(imageThread.getLooper());
            MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) (context.getSystemService(Context.MEDIA_PROJECTION_SERVICE));
            projection = mediaProjectionManager.getMediaProjection(resultCode, resultData);
        } catch (Exception e) {
            e.getMessage();
            ErrorMessageUtils.logEvent(context, "mediaProjection_error");
        }
    }

    /**
     * A single instance is reused across reader recreations; createImageReader only refreshes its
     * captureVO. Each accepted frame is stored in pendingBitmap before an ImageAvailableDispatcher
     * is posted to mainHandler.
     */
    public class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
        public final CaptureManager captureManager = CaptureManager.this;
        public CaptureVO captureVO;
        // 待分发给主线程的结果图
        public Bitmap pendingBitmap;
        /**
         * A blank ARGB_8888 buffer sized to the reader; the flag 4, 0, 6 and 11 paths drop a frame
         * whose bitmap matches it through sameAs.
         */
        public Bitmap previousBitmap;

        public ImageAvailableListener(CaptureVO vo, int w, int h) {
            updateBuffer(w, h, vo);
        }

        /**
         * A width of 0 keeps the existing buffer and only swaps the vo, which is how
         * createImageReader calls it for an existing listener. On OutOfMemoryError the buffer is
         * null and the sameAs checks are skipped.
         */
        public final void updateBuffer(int width, int height, CaptureVO vo) {
            if (width != 0) {
                if (previousBitmap != null && !previousBitmap.isRecycled()) previousBitmap.recycle();
                try {
                    previousBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                } catch (OutOfMemoryError e) {
                    previousBitmap = null;
                }
            }
            this.captureVO = vo;
            CaptureManager.this.recycleBitmapsFor(vo);
        }

        @Override
        public void onImageAvailable(ImageReader reader) {
            CaptureManager m = CaptureManager.this;
            synchronized (m.frameLock) {
                // Frames from a reader that has been replaced or closed are ignored;
                // createImageReader and the CLOSING_IMAGE_READER step also hold frameLock, so the
                // reader cannot change while a frame is processed.
                if (reader != m.imageReader || m.imageReader == null) return;
                Image image = null;
                try {
                    // acquireLatestImage discards older queued frames; the reader holds at most
                    // two images, so each acquired image must be closed in the finally block or
                    // later acquires fail.
                    image = reader.acquireLatestImage();
                    if (image == null) return;

                    // The main thread runs stopCapture, which does nothing unless pauseState is
                    // COMPLETED, so a burst of late frames starts only one pause sequence.
                    if (!m.capturing) {
                        m.mainHandler.sendEmptyMessage(MSG_STOP_CONTINUE);
                        return;
                    }

                    // Continuous mode: at most one check per 300 ms. An unchanged frame still
                    // advances lastPreviewTime, so the next comparison waits another 300 ms, and
                    // capturing stays true.
                    if (captureVO.getFlag() == 7) {
                        long now = System.currentTimeMillis();
                        if (now - m.lastPreviewTime < 300) return;
                        boolean changed = compareFrame(m, image);
                        if (!changed) {
                            m.lastPreviewTime = now;
                            return;
                        }
                        Bitmap b = BitmapUtils.imageToBitmap(m.context, image);
                        if (m.downscale) b = BitmapUtils.recompressJpeg(b);
                        m.lastPreviewTime = now;
                        pendingBitmap = b;
                        m.mainHandler.post(new ImageAvailableDispatcher(this, 1));
                    } else if (captureVO.getFlag() == 3) {
                        long now = System.currentTimeMillis();
                        if (now - m.lastPreviewTime < 300) return;
                        Bitmap bitmap = BitmapUtils.cropCapture(m.context, image, captureVO);
                        if (m.downscale) bitmap = BitmapUtils.recompressJpeg(bitmap);
                        m.lastPreviewTime = now;
                        pendingBitmap = bitmap;
                        m.mainHandler.post(new ImageAvailableDispatcher(this, 0));
                    } else if (captureVO.getFlag() == 4) {
                        long now = System.currentTimeMillis();
                        if (now - m.lastCopyTime < 500) return;
                        Bitmap bitmap = BitmapUtils.imageToBitmap(m.context, image);
                        if (previousBitmap != null && bitmap != null && bitmap.sameAs(previousBitmap)) {
                            bitmap.recycle();
                            return;
                        }
                        if (m.downscale && bitmap != null) bitmap = BitmapUtils.recompressJpeg(bitmap);
                        if (bitmap != null) {
                            m.lastCopyTime = now;
                            pendingBitmap = bitmap;
                            m.mainHandler.post(new ImageAvailableDispatcher(this, 2));
                        }
                    } else if (captureVO.getFlag() == 1
                            || captureVO.getFlag() == 5
                            || captureVO.getFlag() == 0
                            || captureVO.getFlag() == 6
                            || captureVO.getFlag() == 11) {

                        // One-shot modes: flags 1 and 5 crop to the captureVO rectangle, flags 0,
                        // 6 and 11 take the full frame. capturing is cleared before posting, so
                        // any later frame triggers stopCapture.
                        Bitmap b;
                        if (captureVO.getFlag() == 1 || captureVO.getFlag() == 5) {
                            b = BitmapUtils.cropCapture(m.context, image, captureVO);
                        } else {
                            b = BitmapUtils.imageToBitmap(m.context, image);
                            if (previousBitmap != null && b != null && b.sameAs(previousBitmap)) {
                                b.recycle();
                                return;
                            }
                        }
                        if (m.downscale) b = BitmapUtils.recompressJpeg(b);
                        if (b == null) return;

                        pendingBitmap = b;
                        m.capturing = false;
                        m.mainHandler.post(new ImageAvailableDispatcher(this, 3));
                    }
                } catch (Exception e) {
                    e.getMessage();
                    if (e instanceof IllegalStateException) {
                        m.mainHandler.sendEmptyMessage(10004);
                    }
                } finally {
                    if (image != null) {
                        try {
                            image.close();
                        } catch (IllegalStateException ignored) {
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }
    }

    /**
     * 帧比较：降采样到不超过 256×256 后计算平均哈希，哈希极接近则视为未变化，
     * 否则用 ImageCompareUtils 比较。返回 true 表示画面有变化。
     */
    public static boolean compareFrame(CaptureManager m, Image image) {
        Bitmap thumb = null;
        try {
            int format = image.getFormat();
            // Only the listed formats are sampled; any other format leaves thumb null and the
            // frame counts as changed.
            if (format == PixelFormat.RGBA_8888 || format == PixelFormat.RGBX_8888 || format == 42) {
                Image.Plane[] planes = image.getPlanes();
                if (planes == null || planes.length == 0) return true;
                int imgW = image.getWidth();
                int imgH = image.getHeight();
                if (imgW <= 0 || imgH <= 0) return true;

                // 按像素采样（PixelStride≥3）
                ByteBuffer buf = planes[0].getBuffer().duplicate();
                int pxStride = planes[0].getPixelStride();
                int rowStride = planes[0].getRowStride();
                // Requires at least three bytes per pixel and a row stride that covers a full row;
                // otherwise no thumbnail is built.
                if (pxStride >= 3 && rowStride >= imgW * pxStride) {
                    final int T = 256;
                    // Fits the frame inside 256×256 with the aspect ratio kept: for 1080×2400,
                    // scale = min(0.237, 0.1067) = 0.1067, giving tw = round(115.2) = 115 and th =
                    // 256. Frames already smaller keep scale 1.
                    float scale = Math.min((float) T / imgW, (float) T / imgH);
                    if (scale > 1.0f) scale = 1.0f;
                    int tw = Math.max(1, Math.round(imgW * scale));
                    int th = Math.max(1, Math.round(imgH * scale));
                    int[] pixels = new int[tw * th];
                    for (int dy = 0; dy < th; dy++) {
                        // Nearest-neighbour sampling: dy = 255 maps to 255 / 0.1067 ≈ 2390,
                        // clamped to the last row.
                        int sy = Math.min(imgH - 1, (int) (dy / scale));
                        int srcRowBase = sy * rowStride;
                        for (int dx = 0; dx < tw; dx++) {
                            int sx = Math.min(imgW - 1, (int) (dx / scale));
                            int off = srcRowBase + sx * pxStride;
                            // An offset past the buffer end abandons sampling and reports a change
                            // rather than reading out of range.
                            if (off + 2 >= buf.limit()) return true;
                            int rr = buf.get(off) & 0xFF;
                            int gg = buf.get(off + 1) & 0xFF;
                            int bb = buf.get(off + 2) & 0xFF;
                            // Reads bytes in R, G, B order, matching the RGBA layout, and ignores
                            // alpha.
                            pixels[dy * tw + dx] = Color.rgb(rr, gg, bb);
                        }
                    }
                    thumb = Bitmap.createBitmap(tw, th, Bitmap.Config.RGB_565);
                    thumb.setPixels(pixels, 0, tw, 0, 0, tw, th);
                }
            }
        } catch (Exception | OutOfMemoryError e) {
            thumb = null;
        }

        // 无法采样 → 视为有变化
        if (thumb == null) return true;

        Bitmap lastBitmap = m.lastBitmap;
        long lastHash = m.lastHash;
        long hash = ImageCompareUtils.computeAverageHash(thumb);
        // With no usable reference, the thumbnail becomes the reference and the frame counts as
        // changed.
        if (lastBitmap == null || lastBitmap.isRecycled()) {
            m.setLastBitmap(thumb, hash);
            return true;
        }

        // 快速路径：哈希极接近（汉明距离 ≤1 → similarity ≥0.98）→ 视为未变化
        int hamming = Long.bitCount(lastHash ^ hash);
        float hashSim = 1.0f - hamming / 64.0f;
        if (hashSim >= 0.98f) {
            thumb.recycle();
            return false;
        }

        // After the full comparison the new thumbnail always becomes the reference, whether or not
        // a change was found.
        ImageCompareUtils.CompareResult cr = ImageCompareUtils.compareSimilarity(lastBitmap, thumb);
        m.setLastBitmap(thumb, hash);
        return cr.changed;
    }

    /**
     * true targets auxBitmap, false targets lastBitmap and also clears lastHash, so the next
     * flag-7 frame rebuilds its reference.
     */
    public final void recycleBitmap(boolean aux) {
        Bitmap b = aux ? auxBitmap : lastBitmap;
        if (b != null && !b.isRecycled()) b.recycle();
        if (aux) auxBitmap = null; else {
            lastBitmap = null;
            lastHash = 0L;
        }
    }

    /**
     * 创建或更新 ImageReader — frameLock 守卫避免 onImageAvailable 期间订阅到中间状态。
     */
    public final ImageReader createImageReader(int imgWidth, int imgHeight, CaptureVO vo) {
        // Returns null when destroyed, when the size is not positive or when the thread has
        // stopped; every caller treats null as a failed start.
        synchronized (frameLock) {
            if (destroyed) return null;
            if (imgWidth <= 0 || imgHeight <= 0) return null;
            if (backgroundHandler == null) return null;
            // 清理旧实例
            if (imageReader != null) {
                // The listener is detached before close so the old reader cannot deliver a frame
                // during teardown.
                try { imageReader.setOnImageAvailableListener(null, null); } catch (Exception ignored) {}
                try { imageReader.close(); } catch (Exception e) { e.getMessage(); }
                imageReader = null;
            }
            try {
                // RGBA_8888 with two buffers, the layout compareFrame samples directly.
                ImageReader reader = ImageReader.newInstance(imgWidth, imgHeight, PixelFormat.RGBA_8888, 2);
                if (imageListener == null) {
                    // startCapture assigns currentVo before calling, so currentVo and vo are the
                    // same request here.
                    imageListener = new ImageAvailableListener(currentVo, imgWidth, imgHeight);
                } else {
                    imageListener.updateBuffer(0, 0, vo);
                }
                reader.setOnImageAvailableListener(imageListener, backgroundHandler);
                return reader;
            } catch (Exception e) {
                e.getMessage();
                return null;
            }
        }
    }

    /**
     * Cancels the 8 s no-frame timeout. One-shot flags (anything but 3, 4 and 7) end capture here;
     * continuous flags drop a result that arrives after capture was stopped.
     */
    public final void dispatchResult(Bitmap finalBitmap) {
        mainHandler.removeMessages(10006);
        if (currentVo.getFlag() != 3 && currentVo.getFlag() != 4 && currentVo.getFlag() != 7) {
            capturing = false;
        } else if (!capturing) {
            return;
        }
        if (callback != null) {
            callback.onCaptured(finalBitmap, currentVo);
        }
    }

    /**
     * 推进 stopCapture 多步状态机。
     * 每一阶段完成后修改 pauseState，并通过 Handler 驱动下一阶段。
     */
    public final void advancePause() {
        // Steps alternate threads: the display step runs on the caller, the reader close runs on
        // the background thread 50 ms later, and cleanup and restart run on the main thread.
        switch (pauseState) {
            case STOPPING_VIRTUAL_DISPLAY: {
                if (virtualDisplay != null) {
                    try {
                        // Keeping the VirtualDisplay on API 34+ lets startCapture's reuse branch
                        // attach a new surface instead of calling createVirtualDisplay again.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            // API 34+: 只清空 Surface，保留 VD 供重启复用。
                            virtualDisplay.setSurface(null);
                        } else {
                            virtualDisplay.release();
                            virtualDisplay = null;
                        }
                    } catch (Exception e) { e.getMessage(); }
                }
                pauseState = PauseState.CLOSING_IMAGE_READER;
                Handler handler = backgroundHandler;
                // With the thread already stopped, the next step runs synchronously on the current
                // thread.
                if (handler != null)
                    handler.postDelayed(new CaptureManagerTask(this, 1), 50);
                else advancePause();
                break;
            }

            case CLOSING_IMAGE_READER:
                // Holding frameLock means a frame being processed finishes before its reader is
                // closed.
                synchronized (frameLock) {
                    try {
                        if (imageReader != null) {
                            imageReader.close();
                            imageReader = null;
                        }
                    } catch (Exception e) { e.getMessage(); }
                }
                pauseState = PauseState.CLEANING_UP;
                mainHandler.post(new CaptureManagerTask(this, 1));
                break;

            case CLEANING_UP:
                // 清空 listener 工件
                if (imageListener != null) {
                    if (imageListener.previousBitmap != null
                            && !imageListener.previousBitmap.isRecycled()) {
                        imageListener.previousBitmap.recycle();
                        imageListener.previousBitmap = null;
                    }
                    imageListener = null;
                }
                // Also drops any pending 10006 timeout, queued 10003 retry and posted result
                // dispatchers.
                mainHandler.removeCallbacksAndMessages(null);
                // destroy ran while this sequence was in progress, so destruction cleanup replaces
                // any restart.
                if (released) {
                    cleanupOnDestroy();
                    pauseState = PauseState.COMPLETED;
                    break;
                }
                // 有重启请求 → 延迟重启
                if (restartRequested) {
                    pauseState = PauseState.RESTARTING;
                    mainHandler.postDelayed(new CaptureManagerTask(this, 1), 500);
                    break;
                }
                pauseState = PauseState.COMPLETED;
                break;

            case RESTARTING: {
                if (currentVo == null) {
                    pauseState = PauseState.COMPLETED;
                    break;
                }
                // Checking destroyed under stateLock lets a concurrent destroy cancel the restart.
                synchronized (stateLock) {
                    if (destroyed) {
                        // destroy() 已处理,放弃重启
                        pauseState = PauseState.COMPLETED;
                        break;
                    }
                    restartRequested = false;
                }
                // For flag 3 the crop rectangle is reloaded from the stored crop area, since the
                // screen size has changed.
                if (currentVo.getFlag() == 3) {
                    try {
                        CropVO cv = TranslationUtils.getCropArea(context);
                        currentVo.setX(cv.getCropX());
                        currentVo.setY(cv.getCropY());
                        currentVo.setWidth(cv.getCropWidth());
                        currentVo.setHeight(cv.getCropHeight());
                    } catch (Exception e) { e.getMessage(); }
                }
                startCapture(currentVo);
                pauseState = PauseState.COMPLETED;
                break;
            }

            case COMPLETED:
                break;
        }
    }

    /** 释放 ImageReader、MediaProjection 和 listener 缓存，并移除主线程消息。 */
    public final void releaseResources() {
        // Order: the reader under frameLock first, then the projection with its callback
        // unregistered, then the listener buffer, then all main-thread messages. The
        // VirtualDisplay is not touched; releaseAll handles it before calling this.
        synchronized (frameLock) {
            if (imageReader != null) {
                try { imageReader.setOnImageAvailableListener(null, null); } catch (Exception ignored) {}
                try { imageReader.close(); imageReader = null; } catch (Exception e) { e.getMessage(); }
            }
        }
        if (projection != null) {
            try {
                projection.unregisterCallback(projectionCallback);
                projection.stop();
                projection = null;
            } catch (Exception e) { e.getMessage(); }
        }
        if (imageListener != null) {
            if (imageListener.previousBitmap != null && !imageListener.previousBitmap.isRecycled()) {
                imageListener.previousBitmap.recycle();
                imageListener.previousBitmap = null;
            }
            imageListener = null;
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 停止后台 HandlerThread 并清空 Handler。
     */
    public final void stopThread() {
        // The handler is nulled first so createImageReader and advancePause stop scheduling work
        // on it. quitSafely lets messages already due run, and the join is skipped on the thread
        // itself because joining yourself would block for the full timeout.
        Handler h = backgroundHandler;
        backgroundHandler = null;
        if (h != null) {
            try { h.removeCallbacksAndMessages(null); } catch (Exception ignored) {}
        }
        HandlerThread t = imageThread;
        imageThread = null;
        if (t != null) {
            t.quitSafely();
            if (Thread.currentThread() != t) {
                try { t.join(500); } catch (InterruptedException ignored) { Thread.currentThread().interrupt(); }
            }
        }
        if (this.backgroundHandler != null) this.backgroundHandler = null;
    }

    /**
     * Idempotent through destroyed under stateLock. Setting released also makes a pause sequence
     * that reaches CLEANING_UP call cleanupOnDestroy. On the main thread the release is left to
     * cleanupOnDestroy; on another thread it runs synchronously.
     */
    public final void destroy() {
        synchronized (stateLock) {
            if (destroyed) return;
            destroyed = true;
            released = true;
            callback = null;
            pauseState = PauseState.COMPLETED;
            capturing = false;
            // 回收缓存的 bitmap
            recycleBitmap(true);
            recycleBitmap(false);
            // 主线程：移除消息后交给 cleanupOnDestroy 处理
            if (Looper.myLooper() == Looper.getMainLooper()) {
                mainHandler.removeCallbacksAndMessages(null);
                cleanupOnDestroy();
                return;
            }
            // 后台线程：直接同步释放
            if (mainHandler != null) mainHandler.removeCallbacksAndMessages(null);
            try {
                releaseAll();
                stopThread();
            } catch (Exception e) {
                e.getMessage();
                // If releaseAll or stopThread throws, the thread is still told to quit and the
                // handler reference is dropped.
                try {
                    if (imageThread != null) { imageThread.quitSafely(); imageThread = null; }
                    backgroundHandler = null;
                } catch (Exception ignored) {
                }
            }
        }
    }

    /** 主线程调用时在独立线程执行清理任务，否则直接执行。 */
    public final void cleanupOnDestroy() {
        // cleanupStarted limits this to one run even when both destroy and the CLEANING_UP step
        // call it. From the main looper the task runs on a new thread rather than on the main
        // thread.
        if (cleanupStarted) return;
        cleanupStarted = true;
        CaptureManagerTask task = new CaptureManagerTask(this, 0);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(task, "capture-destroy-cleanup").start();
        } else {
            task.run();
        }
    }

    /**
     * 停止捕获 — 分段异步关闭 VD → ImageReader → 清理。
     * 仅在未销毁且 pauseState==COMPLETED 时进入。
     */
    public final void stopCapture() {
        // The state change happens under stateLock; the teardown steps run outside it.
        synchronized (stateLock) {
            if (destroyed) return;
            if (pauseState != PauseState.COMPLETED) return;
            capturing = false;
            pauseState = PauseState.STOPPING_VIRTUAL_DISPLAY;
        }
        advancePause();
    }

    /** 按 vo flag 回收不需要的 bitmap。 */
    public final void recycleBitmapsFor(CaptureVO vo) {
        // Flag 4 recycles only auxBitmap, flag 7 only lastBitmap and its hash, and null or any
        // other flag recycles both.
        if (vo == null) {
            recycleBitmap(true);
            recycleBitmap(false);
            return;
        }
        int flag = vo.getFlag();
        switch (flag) {
            case 4:
                recycleBitmap(true);
                break;
            case 7:
                recycleBitmap(false);
                break;
            default:
                recycleBitmap(true);
                recycleBitmap(false);
                break;
        }
    }

    // ====================== 屏幕尺寸变化回调 ======================

    public final MediaProjection.Callback projectionCallback = new MediaProjection.Callback() {
        @Override
        public void onCapturedContentResize(int width, int height) {
            super.onCapturedContentResize(width, height);
            CaptureManager.this.onCapturedResize(width, height);
        }

        @Override
        public void onStop() {
            super.onStop();
            // projection 已停止 — 清除引用
            projection = null;
            LiveEventBus.get("MEDIAPROJECTION_CONNECT_ERROR").post((int) UnifiedCaptureService.PROJECTION_STOPPED);
        }
    };

    /**
     * Returns early when the display already has this size and a surface. Otherwise it resizes,
     * and an active capture is flagged for restart: the next frame sees capturing false and
     * triggers stopCapture, whose CLEANING_UP step schedules the restart.
     */
    public final void onCapturedResize(int width, int height) {
        try {
            if (virtualDisplay != null) {
                Point point = new Point();
                virtualDisplay.getDisplay().getRealSize(point);
                if (point.x == width && point.y == height && virtualDisplay.getSurface() != null) return;
                virtualDisplay.resize(width, height, context.getResources().getDisplayMetrics().densityDpi);
                // 尺寸变化后标记需要重启捕获
                if (capturing) {
                    capturing = false;
                    restartRequested = true;
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /** 更新 lastBitmap 并回收旧的。 */
    public final void setLastBitmap(Bitmap bitmap, long hash) {
        Bitmap old = lastBitmap;
        // The identity check keeps the bitmap being stored from being recycled when it is already
        // the reference.
        if (old != null && old != bitmap && !old.isRecycled()) {
            old.recycle();
        }
        this.lastBitmap = bitmap;
        this.lastHash = hash;
    }

    /**
     * 启动捕获 — 创建新的 ImageReader 和 VirtualDisplay。
     * 根据传入的 vo.getFlag() 回收不需要的 bitmap。
     * 捕获成功后重置 retryCount；失败时尝试一次 projection 重建。
     */
    public final void startCapture(CaptureVO vo) {
        // The destroyed and projection checks share stateLock with destroy, so a start cannot race
        // past a concurrent destroy.
        synchronized (stateLock) {
            if (destroyed) return;
            if (projection == null) {
                if (callback != null) callback.onCaptureFailed(vo);
                return;
            }
        }

        int[] size = ScreenUtil.getScreenSize(context);
        width = size[0];
        height = size[1];
        density = context.getResources().getDisplayMetrics().densityDpi;

        if (width <= 0 || height <= 0 || density <= 0) {
            if (callback != null) callback.onCaptureFailed(vo);
            return;
        }

        // Android 14+ 复用 VD — 已创建则只换 ImageReader Surface，不走 projection.create
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                && virtualDisplay != null && virtualDisplay.getDisplay().isValid()) {
            currentVo = vo;
            imageReader = createImageReader(width, height, vo);
            if (imageReader == null || imageReader.getSurface() == null) {
                if (callback != null) callback.onCaptureFailed(vo);
                return;
            }
            if (virtualDisplay != null) {
                try {
                    virtualDisplay.setSurface(imageReader.getSurface());
                } catch (Exception e) {
                    e.getMessage();
                    if (callback != null) callback.onCaptureFailed(vo);
                    return;
                }
                mainHandler.sendEmptyMessageDelayed(10006, 8000);
                capturing = true;
                return;
            }
            if (callback != null) callback.onCaptureFailed(vo);
            return;
        }

        // 已在捕获中则不重复创建
        if (capturing) return;

        currentVo = vo;
        recycleBitmapsFor(vo);
        try {
            imageReader = createImageReader(width, height, currentVo);
            if (imageReader != null) {
                // Android 14 requires a callback to be registered before createVirtualDisplay, so
                // the registration comes first.
                projection.registerCallback(projectionCallback, backgroundHandler);
                virtualDisplay = projection.createVirtualDisplay("capture_screen", width, height, density,
                        DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.getSurface(), null, backgroundHandler);
                capturing = true;
                // 捕获成功，重置重试计数和标志
                if (retryPending) {
                    retryPending = false;
                    retryCount = 0;
                }
                // 8 秒内未收到帧则发送 10006 超时消息
                mainHandler.sendEmptyMessageDelayed(10006, 8000);
            } else {
                // ImageReader 创建失败 → 回调失败
                if (callback != null) callback.onCaptureFailed(currentVo);
            }
        } catch (Exception e) {
            e.getMessage();
            // The first failure below API 34 rebuilds the projection from the stored resultCode
            // and resultData and retries through 10003 after 500 ms, keeping retryPending set. A
            // failure while a retry is pending queues the next 10003 retry until they run out.
            if (!retryPending) {
                retryPending = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // API 34+ — 投影失败时不重试，直接走降级
                    retryPending = false;
                    if (callback != null) callback.onCaptureFailed(currentVo);
                } else {
                    try {
                        MediaProjection oldProjection = projection;
                        VirtualDisplay oldVirtualDisplay = virtualDisplay;

                        if (oldVirtualDisplay != null) {
                            oldVirtualDisplay.release();
                            virtualDisplay = null;
                        }

                        if (oldProjection != null) {
                            try { oldProjection.unregisterCallback(projectionCallback); } catch (Exception ignored) {}
                            try { oldProjection.stop(); } catch (Exception ignored) {}
                        }

                        MediaProjectionManager mgr =
                                (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                        // A new projection is obtained from the stored resultCode and resultData,
                        // and the 10003 handler's retry then uses it.
                        projection = mgr != null ? mgr.getMediaProjection(resultCode, resultData) : null;
                        if (projection == null) throw new IllegalStateException("MediaProjection recovery returned null");
                        Message m = mainHandler.obtainMessage(10003);
                        mainHandler.sendMessageDelayed(m, 500);
                    } catch (Exception ex) {
                        ex.getMessage();
                        retryPending = false;
                        if (callback != null) callback.onCaptureFailed(currentVo);
                    }
                }
            } else {
                // While a retry is pending, each further failure queues the next 10003; the
                // handler's retryCount decides when to stop.
                mainHandler.sendEmptyMessageDelayed(10003, 500);
            }
        }
    }

    /**
     * Set only by destroy; checked by the CLEANING_UP step of the pause sequence.
     */
    public volatile boolean released = false; // destroy() 已调用，暂停清理完成后执行销毁清理

    public final void releaseAll() {
        // Runs under stateLock; the surface is detached before release, and releaseResources then
        // closes the reader and projection.
        synchronized (stateLock) {
            capturing = false;
            if (virtualDisplay != null) {
                try {
                    virtualDisplay.setSurface(null);
                    virtualDisplay.release();
                    virtualDisplay = null;
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            releaseResources();
        }
    }

}

/*
 * Receives screen-capture callbacks and routes each bitmap by the CaptureVO flag, using
 * UnifiedCaptureService's state fields as gates. Subtitle (flag 3) and auto-translate (flag 4)
 * captures are dropped when their mode is off or while overlayManager still holds a
 * translationView; flag 4 is also dropped while bitmapPending is set, and accepted flag-4 bitmaps
 * go to ioExecutor. All other captures, including accepted subtitle ones, are taken only when
 * service.pendingBitmap is null, which is set before onBitmapReady and handleCapturedBitmap run.
 * Dropped bitmaps go back through UnifiedCaptureService.recycleToCache.
 */
package com.mg.translation.service;

import android.graphics.Bitmap;
import android.os.Looper;

import com.mg.translation.capture.CaptureManager;
import com.mg.translation.main.TranslationUtil;
import com.mg.translation.vo.CaptureVO;
import com.pelvalix.translate.google.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

import unnamed.AutoCaptureRunnable;
import unnamed.CaptureActionRunnable;
import unnamed.LanguageUtils;

/**
 * UnifiedCaptureService 的截屏分发器 · 负责分发截屏结果与状态校验。
 */
public final class CaptureDispatcher implements CaptureManager.ScreenCaptureCallback {

    public final UnifiedCaptureService service;

    public CaptureDispatcher(UnifiedCaptureService svc) {
        this.service = svc;
    }

    /**
     * 分发 CaptureVO 请求，在主线程上执行
     */
    @Override
    public final void onCaptureFailed(CaptureVO vo) {
        // The projection is reported as PROJECTION_STOPPED first, then translation starts again
        // with the same CaptureVO.
        Runnable actionRunnable = () -> {
            service.onProjectionLost(UnifiedCaptureService.PROJECTION_STOPPED);
            TranslationUtil.startTranslationWithCapture(service.getApplicationContext(), vo);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            actionRunnable.run();
        } else {
            service.mainHandler.post(actionRunnable);
        }
    }

    /**
     * 处理捕获的位图
     */
    @Override
    public final void onCaptured(Bitmap bitmap, CaptureVO vo) {
        // A null CaptureVO ends here without recycling the bitmap.
        if (vo == null) return;
        if (bitmap == null) {
            // A null bitmap hands vo to CaptureActionRunnable, run directly on the main thread or
            // posted to mainHandler from any other thread.
            Runnable actionRunnable = new CaptureActionRunnable(this, vo, (byte) 0);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                actionRunnable.run();
            } else {
                service.mainHandler.post(actionRunnable);
            }
            return;
        }

        // 字幕模式：截屏返回时先检查 subtitleActive
        if (vo.getFlag() == 3) {
            if (!service.subtitleActive) {
                service.stopTranslation();
                UnifiedCaptureService.recycleToCache(bitmap);
                return;
            }
            // Losing VIP or anonymous eligibility stops translation and shows the subtitle VIP
            // tip.
            boolean translateAvailable = LanguageUtils.isVipOrAnonymous(service.getApplicationContext());
            if (!translateAvailable) {
                service.stopTranslation();
                service.showSubtitleVipTip();
                UnifiedCaptureService.recycleToCache(bitmap);
                return;
            }
            // While a translation view is still shown the frame is skipped; otherwise the subtitle
            // capture continues to the common path below.
            if (service.overlayManager != null && service.overlayManager.translationView != null) {
                UnifiedCaptureService.recycleToCache(bitmap);
                return;
            }
        }

        // 自动翻译模式：提交到串行线程池
        if (vo.getFlag() == 4) {
            if (!service.autoTranslateActive) {
                service.stopTranslation();
                UnifiedCaptureService.recycleToCache(bitmap);
                return;
            }
            boolean overlayHasText = service.overlayManager != null && service.overlayManager.translationView != null;
            if (overlayHasText) {
                // overlay 仍持有上一轮结果,跳过本次
                UnifiedCaptureService.recycleToCache(bitmap);
                return;
            }
            if (service.bitmapPending) {
                // 上一轮未完成,跳过
                UnifiedCaptureService.recycleToCache(bitmap);
                return;
            }
            // Set before the executor checks and cleared on every path where nothing is submitted,
            // so a failed submit never leaves it true.
            service.bitmapPending = true;
            final ExecutorService executor = service.ioExecutor;
            // 已销毁或线程池不可用时不提交
            if (service.destroyed || executor == null || executor.isShutdown()) {
                UnifiedCaptureService.recycleToCache(bitmap);
                service.bitmapPending = false;
                return;
            }
            try {
                // RejectedExecutionException covers a pool that stops accepting work after the
                // check; the bitmap and flag are released the same way.
                executor.execute(new AutoCaptureRunnable(this, bitmap, vo, (byte) 4));
            } catch (RejectedExecutionException rex) {
                UnifiedCaptureService.recycleToCache(bitmap);
                service.bitmapPending = false;
            }
            return;
        }

        // Only one bitmap may be pending; a new capture meanwhile is recycled, though normal mode
        // still fades the float ball back in.
        if (service.pendingBitmap != null) {
            if (UnifiedCaptureService.isNormalMode(vo.getFlag())) {
                if (service.floatBall != null) service.floatBall.fadeIn();
            }
            UnifiedCaptureService.recycleToCache(bitmap);
            return;
        }
        // Set before onBitmapReady and handleCapturedBitmap so both see this capture as the
        // pending one.
        service.pendingBitmap = bitmap;

        service.onBitmapReady(bitmap, vo);

        if (UnifiedCaptureService.isNormalMode(vo.getFlag())) {
            if (service.floatBall != null) service.floatBall.fadeIn();
        }

        service.handleCapturedBitmap(service.pendingBitmap, vo);
    }

    /**
     * A frame that could not be read ends the capture with the image error tip.
     */
    @Override
    public final void onImageError() {
        // Always posted to mainHandler, whatever the calling thread; the capture is cancelled
        // before the tip appears.
        service.mainHandler.post(() -> {
            service.cancelCapture();
            service.showTip(0, service.getString(R.string.load_image_error));
        });
    }
}

/*
 * Runs smart detection for one target app. It checks that an app is chosen and matches the
 * foreground app, starts a flag-7 capture through the callback, then takes frames through reuse
 * checks and story analysis. processFrame keeps an RGB565 copy and an average hash of the newest
 * frame and asks SmartDetectionDeduplicator whether an image result can be reused; otherwise it
 * hands the frame to the service or to StoryModeManager. handleOcrResult applies a text check
 * before analysis. The active and busy flags, the frames and timeoutTask are shared with the
 * result view's SmartDetectionController$6 callbacks and cleared through stopDetection and
 * resetState.
 */
package com.mg.translation.service;

import android.app.ActivityManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.mg.translation.R;
import com.mg.translation.capture.CaptureManager;
import com.mg.translation.databinding.SmartDetectionResultViewBinding;
import com.mg.translation.floatview.AppMismatchDialogView;
import com.mg.translation.floatview.FloatWindowManager;
import com.mg.translation.floatview.NeedSelectAppDialogView;
import com.mg.translation.floatview.SmartDetectionResultView;
import com.mg.translation.history.SubtitleSessionManager;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.story.AppContextManager;
import com.mg.translation.story.ForegroundAppDetector;
import com.mg.translation.story.ImageCompareUtils;
import com.mg.translation.story.SmartDetectionDeduplicator;
import com.mg.translation.story.StoryModeManager;
import com.mg.translation.vo.CaptureVO;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.MultiTaskRunnable6;
import unnamed.MultiTaskRunnable4;
import unnamed.TaskRunnable;

/**
 * 智能检测控制器
 * 管理智能检测的启动/停止与帧处理
 */
public class SmartDetectionController {

    /**
     * Every use in this class casts callback to UnifiedCaptureService$4, so the constructor must
     * receive that implementation or the casts throw ClassCastException.
     */
    public interface Callback {
        void onSmartDetectionTrigger(CaptureVO vo);

        void onSmartDetectionSplash(CaptureVO vo);

        void onSmartDetectionReset();
    }

    /**
     * Used for strings, toasts, floating views and the StoryModeManager and ForegroundAppDetector
     * singletons.
     */
    public final Context appContext;
    public final FloatWindowManager floatWindowManager;
    public final Callback callback;

    /** 智能检测是否处于激活状态 */
    public boolean active;
    public boolean needsRefresh = false;

    // ==================== 图片对比 ====================

    public volatile Bitmap currentFrame;
    /**
     * lastFrame holds an RGB565 copy of the newest usable frame, and lastFrameHash holds its
     * average hash. processFrame replaces both, and resetState recycles the copy and zeroes the
     * hash.
     */
    public volatile Bitmap lastFrame;
    public volatile long lastFrameHash;

    // ==================== 超时控制 ====================
    public final TaskRunnable timeoutTask = new TaskRunnable(this, 20);

    // ==================== 线程控制 ====================
    public volatile boolean busy = false;
    /**
     * A single-thread executor, so any tasks submitted to it run one at a time in submission
     * order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    // ==================== 构造 ====================

    public SmartDetectionController(Context context, FloatWindowManager floatWindowManager,
                              Callback callback) {
        // Stores the application context rather than the given one, so holding this controller
        // does not keep the caller's context alive.
        this.appContext = context.getApplicationContext();
        this.floatWindowManager = floatWindowManager;
        this.callback = callback;
    }

    /**
     * Null-safe and repeatable: an already recycled bitmap is left alone.
     */
    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    // ==================== 启动/停止 ====================

    /**
     * 启动智能检测
     */
    public final void startDetection(StoryModeManager storyModeManager, String packageName) {
        // Detection is marked active and the timeout and frames are cleared before the flag-7
        // capture for the package is triggered. The toast names the stored app, or the package
        // when no app name is stored.
        active = true;
        resetState();
        CaptureVO captureVO = new CaptureVO(7, packageName);
        ((UnifiedCaptureService$4) callback).onSmartDetectionTrigger(captureVO);
        String appName = storyModeManager.appContextManager.selectedAppName;
        String message = appContext.getString(R.string.smart_detection_started_for_app,
                appName != null ? appName : packageName);
        floatWindowManager.showToast(appContext, message);
    }

    /**
     * 停止检测
     */
    public final void stopDetection() {
        // busy is cleared even when detection is inactive, but the rest runs only while active.
        // That rest cancels the timeout, releases currentFrame (lastFrame stays), zeroes the
        // capture manager's lastPreviewTime and calls resetCapture(true).
        busy = false;
        if (!active) {
            return;
        }
        Handler handler = ((UnifiedCaptureService$4) callback).service.mainHandler;
        if (handler != null) {
            handler.removeCallbacks(timeoutTask);
        }
        releaseFrame();
        CaptureManager captureManager = ((UnifiedCaptureService$4) callback).service.translateSession;
        if (captureManager != null) {
            captureManager.lastPreviewTime = 0L;
            captureManager.resetCapture(true);
        }
    }

    /**
     * 校验目标应用后启动智能检测：未选择应用时弹出选择框，前台应用不一致时弹出提示框
     */
    public final void checkAppAndStartDetection(StoryModeManager storyModeManager) {
        // Four outcomes are possible. With no app chosen, a selection dialog is shown. With no
        // capture session, or one capturing a different package, a splash is requested instead.
        // When another app is in the foreground, a mismatch dialog appears. Otherwise detection
        // starts at once.
        AppContextManager appContextManager = storyModeManager.appContextManager;
        boolean hasSelectedApp = appContextManager.hasSelectedApp();
        Context context = this.appContext;
        FloatWindowManager windowManager = this.floatWindowManager;
        if (!hasSelectedApp) {
            SmartDetectionController$1 listener = new SmartDetectionController$1(this, storyModeManager);
            try {
                // Any earlier dialog is removed first so only one is attached, and a removeView
                // error does not stop the replacement.
                if (windowManager.needSelectAppDialogView != null) {
                    try {
                        windowManager.getWindowManager(context).removeView(windowManager.needSelectAppDialogView);
                    } catch (Exception ignored) {
                    }
                    windowManager.needSelectAppDialogView = null;
                }
                windowManager.needSelectAppDialogView = new NeedSelectAppDialogView(context, listener);
                // If the view cannot be added, the field is reset so later removal code finds no
                // dialog.
                if (!windowManager.addViewSafely(context, windowManager.needSelectAppDialogView,
                        FloatWindowManager.createFullScreenParams(context))) {
                    windowManager.needSelectAppDialogView = null;
                    return;
                }
            } catch (Exception ignored) {
            }
        } else {
            String targetPackage = appContextManager.selectedPackage;
            UnifiedCaptureService$4 captureCallback = (UnifiedCaptureService$4) this.callback;
            CaptureManager captureManager = captureCallback.service.translateSession;
            // With no capture session yet, the splash is requested with a flag-7 CaptureVO and no
            // package, and detection is not started here.
            if (captureManager == null) {
                CaptureVO captureVO = new CaptureVO(7);
                captureCallback.onSmartDetectionSplash(captureVO);
                return;
            }
            CaptureVO currentCapture = captureManager.currentVo;
            // Only a session whose current capture belongs to another package is torn down; a null
            // current capture falls through to the foreground check. Teardown ends any subtitle
            // session, destroys the capture manager and clears it from the service before
            // requesting a splash.
            if (currentCapture != null && !targetPackage.equals(currentCapture.getPackageName())) {
                // 目标应用变化，释放旧的捕获后重新申请
                UnifiedCaptureService service = captureCallback.service;
                service.captureActive = false;
                if (service.subtitleActive) {
                    SubtitleSessionManager.getInstance().endSession(service.getApplicationContext());
                }
                service.subtitleActive = false;
                CaptureManager oldManager = service.translateSession;
                if (oldManager != null) {
                    oldManager.destroy();
                    service.translateSession = null;
                }
                captureCallback.onSmartDetectionSplash(new CaptureVO(7));
                return;
            }
            // The foreground check runs only with a non-empty target and usage-stats permission;
            // otherwise the method goes straight to startDetection.
            if (!TextUtils.isEmpty(targetPackage)) {
                ForegroundAppDetector detector = ForegroundAppDetector.getInstance(context);
                if (detector.hasUsageStatsPermission()) {
                    // Zeroing lastDetectTime just before the test makes now minus zero, a
                    // wall-clock millisecond count far above 500, pass the 500 ms check, so the
                    // usage query runs on every call here.
                    detector.lastDetectTime = 0L;
                    long now = System.currentTimeMillis();
                    String foregroundPackage;
                    if (now - detector.lastDetectTime >= 500L || (foregroundPackage = detector.foregroundPackage) == null) {
                        Context detectorContext = detector.context;
                        // 查询最近 10 秒内最后一个切换到前台的应用
                        try {
                            UsageStatsManager usageStatsManager =
                                    (UsageStatsManager) detectorContext.getSystemService("usagestats");
                            if (usageStatsManager == null) {
                                foregroundPackage = null;
                            } else {
                                long end = System.currentTimeMillis();
                                UsageEvents events = usageStatsManager.queryEvents(end - 10000L, end);
                                UsageEvents.Event event = new UsageEvents.Event();
                                long latestTime = 0L;
                                foregroundPackage = null;
                                // Scans usage events from the last 10,000 ms.
                                while (events.hasNextEvent()) {
                                    events.getNextEvent(event);
                                    // An event is kept only when its type is 1 and its timestamp
                                    // is later than latestTime, so the latest matching event wins
                                    // and, among equal timestamps, the first one seen.
                                    if (event.getEventType() != 1
                                            && (Build.VERSION.SDK_INT < 29 || event.getEventType() != 1)
                                            || event.getTimeStamp() <= latestTime) {
                                        continue;
                                    }
                                    latestTime = event.getTimeStamp();
                                    foregroundPackage = event.getPackageName();
                                }
                            }
                        } catch (Exception e) {
                            foregroundPackage = null;
                        }
                        // An empty or failed lookup ends as null, so the mismatch branch is
                        // skipped and detection starts.
                        if (TextUtils.isEmpty(foregroundPackage)) {
                            try {
                                ActivityManager activityManager =
                                        (ActivityManager) detectorContext.getSystemService("activity");
                            } catch (Exception e) {
                            }
                            foregroundPackage = null;
                        }
                        // The result and the query time are cached on the shared detector.
                        detector.foregroundPackage = foregroundPackage;
                        detector.lastDetectTime = now;
                    }
                    String appName = appContextManager.selectedAppName;
                    // A mismatch needs a known foreground package that differs from the target; an
                    // unknown foreground app counts as a match.
                    if (!TextUtils.isEmpty(foregroundPackage) && !targetPackage.equals(foregroundPackage)) {
                        String foregroundLabel;
                        // An unknown package leaves the label null, so the message shows the
                        // package name instead.
                        if (!TextUtils.isEmpty(foregroundPackage)) {
                            try {
                                PackageManager packageManager = context.getPackageManager();
                                foregroundLabel = packageManager.getApplicationLabel(
                                        packageManager.getApplicationInfo(foregroundPackage, 0)).toString();
                            } catch (PackageManager.NameNotFoundException e) {
                                foregroundLabel = null;
                            }
                        } else {
                            foregroundLabel = null;
                        }
                        // The message names the target app (or its package when no app name is
                        // stored) and the foreground app (its label or its package).
                        String warning = context.getString(R.string.smart_detection_app_mismatch_warning,
                                appName == null ? targetPackage : appName,
                                foregroundLabel != null ? foregroundLabel : foregroundPackage);
                        SmartDetectionController$2 listener =
                                new SmartDetectionController$2(this, storyModeManager, targetPackage);
                        try {
                            if (windowManager.appMismatchDialogView != null) {
                                try {
                                    windowManager.getWindowManager(context).removeView(windowManager.appMismatchDialogView);
                                } catch (Exception ignored) {
                                }
                                windowManager.appMismatchDialogView = null;
                            }
                            windowManager.appMismatchDialogView = new AppMismatchDialogView(context, warning, listener);
                            if (!windowManager.addViewSafely(context, windowManager.appMismatchDialogView,
                                    FloatWindowManager.createFullScreenParams(context))) {
                                windowManager.appMismatchDialogView = null;
                            }
                            // The method returns whether or not the dialog was added, so on this
                            // path detection can only start from the dialog's confirm.
                            return;
                        } catch (Exception ignored) {
                            return;
                        }
                    }
                }
            }
            // Reached with an empty target, without usage-stats permission, with an unknown
            // foreground app, or when the foreground app matches the target.
            startDetection(storyModeManager, targetPackage);
        }
    }

    // ==================== 图片对比检测流程 ====================
    /**
     * 处理新帧，执行图片相似度对比
     */
    public final void processFrame(Bitmap frame) {
        // 滚动缓存当前帧
        if (frame != null && !frame.isRecycled()) {
            // The old copy is recycled and both fields are cleared before copying, so if the copy
            // or hash step throws, no recycled bitmap stays referenced.
            if (lastFrame != null && !lastFrame.isRecycled()) {
                lastFrame.recycle();
            }
            lastFrame = null;
            lastFrameHash = 0;
            lastFrame = ImageCompareUtils.copyAsRgb565(frame);
            lastFrameHash = ImageCompareUtils.computeAverageHash(frame);
        }
        SmartDetectionFrameResult result;
        // A null or recycled frame yields a default result with reusable false. A null frame then
        // stops detection below, while a recycled non-null frame continues down the miss path.
        if (frame == null || frame.isRecycled()) {
            result = new SmartDetectionFrameResult();
        } else {
            // 检查图片是否可直接复用缓存结果
            SmartDetectionDeduplicator.ImageCheckResult imageCheck = SmartDetectionDeduplicator.getInstance().checkImage(frame);
            // On a cache hit, the cached source text, translation and cache key are copied into
            // the frame result.
            if (imageCheck.action == SmartDetectionDeduplicator.ImageCheckResult.Action.USE_CACHED) {
                String source = imageCheck.sourceText;
                String translation = imageCheck.translation;
                String cacheKey = imageCheck.cacheKey;
                SmartDetectionFrameResult r = new SmartDetectionFrameResult();
                r.reusable = true;
                r.source = source;
                r.translation = translation;
                r.cacheKey = cacheKey;
                result = r;
            } else {
                result = new SmartDetectionFrameResult();
            }
        }

        // A hit shows the result view and bumps its count, posts the cached texts to the main
        // handler, and recycles the frame, since no analysis will read it.
        if (result.reusable) {
            // 结果已缓存，直接展示
            busy = true;
            String source = result.source;
            String translation = result.translation;
            String cacheKey = result.cacheKey;

            SmartDetectionResultView resultView = this.floatWindowManager.showSmartDetectionResult(this.appContext, new SmartDetectionController$6(this));
            if (resultView != null) {
                resultView.totalCount++;
                resultView.updateStatusText();
            }
            ((UnifiedCaptureService$4) this.callback).service.mainHandler.post(new MultiTaskRunnable6(this, source, translation, cacheKey, 24));
            recycleBitmap(frame);
            return;
        }


        // 缓存未命中，进入识别流程
        busy = true;
        Callback finalController = callback;
        // This check is reached only on a miss, so the reuse branch above never sees a null frame.
        if (frame == null) {
            stopDetection();
            return;
        }
        ((UnifiedCaptureService$4) finalController).service.pendingBitmap = frame;
        UnifiedCaptureService$4 captureCallback = (UnifiedCaptureService$4) finalController;

        // When story translation is not needed, the frame goes through the service's normal
        // capture processing with a flag-7 CaptureVO, and no result view is shown here.
        if (!UnifiedCaptureService.isStoryTranslationNeeded(captureCallback.service)) {
            CaptureVO captureFlagVO = new CaptureVO(7);
            captureCallback.service.processCapturedImage(frame, captureFlagVO);
            return;
        }

        // Otherwise the service state is reset and the result view is put into its loading state.
        // Analysis then runs with no OCR text, and SmartDetectionController$4 posts the outcome
        // back.
        captureCallback.onSmartDetectionReset();

        final Context applicationContext = appContext;
        SmartDetectionResultView resultView = this.floatWindowManager.showSmartDetectionResult(applicationContext, new SmartDetectionController$6(this));
        if (resultView != null) {
            resultView.totalCount++;
            resultView.updateStatusText();
            SmartDetectionResultViewBinding vb = resultView.binding;
            vb.statsText.setText(R.string.smart_detection_loading);
            vb.resizeHandle.setBackgroundResource(R.drawable.bg_status_dot_animated);
        }
        StoryModeManager.getInstance(applicationContext).analyzeBitmap(frame, null, new SmartDetectionController$4(this, frame));
    }

    /**
     * 处理 OCR 结果（在主线程执行）
     */
    public final void handleOcrResult(Bitmap bitmap, List<OcrResultVO> ocrResult) {
        UnifiedCaptureService$4 finalController = (UnifiedCaptureService$4) this.callback;
        finalController.onSmartDetectionReset();

        // 提取 OCR 文本用于去重
        String ocrText = null;
        // Source strings are joined with newlines and trimmed; for example, "Hi" and "there" give
        // "Hi\nthere". A null or empty list leaves ocrText null, and checkText receives that null.
        if (ocrResult != null && !ocrResult.isEmpty()) {
            StringBuilder ocrTextBuilder = new StringBuilder();
            for (OcrResultVO item : ocrResult) {
                ocrTextBuilder.append(item.getSourceStr()).append("\n");
            }
            ocrText = ocrTextBuilder.toString().trim();
            ocrText.substring(0, Math.min(100, ocrText.length()));
        }

        // OCR 去重检查
        SmartDetectionDeduplicator deduplicator = SmartDetectionDeduplicator.getInstance();
        SmartDetectionDeduplicator.DedupeResult dedupeCheckResult = deduplicator.checkText(ocrText);

        // 始终显示结果框，确保用户能看到智能检测模式
        final Context applicationContext = this.appContext;
        // The view is shown and its count is raised before branching, so the cached, skip and
        // analysis paths all count this frame.
        SmartDetectionResultView resultView = this.floatWindowManager.showSmartDetectionResult(applicationContext, new SmartDetectionController$6(this));
        if (resultView != null) {
            resultView.totalCount++;
            resultView.updateStatusText();
        }

        // On a text cache hit, the OCR text, cached translation, cached source and bitmap are
        // posted to the main handler, and the bitmap is handed on rather than recycled here.
        if (dedupeCheckResult.action == SmartDetectionDeduplicator.DedupeResult.Action.CACHED) {
            // 使用缓存
            deduplicator.markSkipped();
            // 在主线程显示缓存内容
            String translatedText = dedupeCheckResult.translation;
            String originalText = dedupeCheckResult.sourceText;
            String finalOcrText = ocrText;
            final Bitmap finalBitmap = bitmap;
            finalController.service.mainHandler.post(new MultiTaskRunnable4(this, finalOcrText, translatedText, originalText, finalBitmap, 6));
            return;
        } else if (dedupeCheckResult.action == SmartDetectionDeduplicator.DedupeResult.Action.SKIP) {
            // 跳过分析
            recycleBitmap(bitmap);
            stopDetection();
            deduplicator.markSkipped();
            return;
        }

        // 调用 Story Mode 进行分析
        StoryModeManager.getInstance(applicationContext).analyzeBitmap(
                bitmap, ocrText, new SmartDetectionController$5(this, deduplicator, bitmap));
    }

    // ==================== 内部方法 ====================

    /**
     * 释放当前帧
     */
    public final void releaseFrame() {
        // Only currentFrame is released here; lastFrame is kept until resetState or the next
        // processFrame.
        if (currentFrame != null && !currentFrame.isRecycled()) {
            currentFrame.recycle();
        }
        currentFrame = null;
    }

    /**
     * 重置所有状态
     */
    public final void resetState() {
        // Cancels the timeout, recycles both frames, zeroes the hash and clears needsRefresh;
        // active and busy are left as they are.
        Handler handler = ((UnifiedCaptureService$4) callback).service.mainHandler;
        if (handler != null) {
            handler.removeCallbacks(timeoutTask);
        }
        releaseFrame();
        if (lastFrame != null && !lastFrame.isRecycled()) {
            lastFrame.recycle();
        }
        lastFrame = null;
        lastFrameHash = 0;
        needsRefresh = false;
    }

    // ==================== 内部数据类 ====================

    /**
     * 帧检测结果
     */
    public static class SmartDetectionFrameResult {
        /**
         * A default instance, with reusable false and null texts, stands for a miss; only an image
         * cache hit sets these fields.
         */
        public boolean reusable;  // 是否可直接复用
        public String source;
        public String translation;
        public String cacheKey;
    }


}

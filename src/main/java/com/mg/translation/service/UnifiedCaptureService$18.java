/*
 * Receives frames and lifecycle events from the capture manager and dispatches them by the
 * CaptureVO flag, which selects the capture mode. Flag 4 frames go to the detection executor, one
 * queued at a time. Flag 7 frames feed smart detection with duplicate filtering and a 600 ms
 * debounce, and flag 6 may go to story mode. Other flags pass through the single pendingBitmap
 * slot to processCapturedImage. onCaptureEvent and onCaptureStopped undo the per-mode state and
 * report a CaptureVO through sendCapture.
 */
package com.mg.translation.service;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;

import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.capture.CaptureManager;
import com.mg.translation.floatview.StoryResultView;
import com.mg.translation.floatview.mode.UnifiedFloatWindow;
import com.mg.translation.history.SubtitleSessionManager;
import com.mg.translation.main.TranslationUtil;
import com.mg.translation.story.ImageCompareUtils;
import com.mg.translation.story.StoryModeManager;
import com.mg.translation.utils.ErrorMessageUtils;
import com.mg.translation.utils.TranslateUtils;
import com.mg.translation.vo.CaptureVO;

class UnifiedCaptureService$18 implements CaptureManager.ScreenCaptureCallback {
    public final UnifiedCaptureService service;

    public UnifiedCaptureService$18(UnifiedCaptureService service) {
        this.service = service;
    }

    @Override
    public final void onFrameCaptured(Bitmap bitmap, CaptureVO captureVO) {
        // A null captureVO is dropped without any action.
        if (captureVO != null) {
            boolean isDuplicate = false;
            // A null bitmap is a failed capture. Flag 0 fades out the float window, and every flag
            // issues an error tip and error log 9008. Flags 3 and 4 then stop translation
            // entirely, while other flags only reset capture state.
            if (bitmap == null) {
                if (captureVO.getFlag() == 0) {
                    UnifiedFloatWindow floatWindow = this.service.floatWindow;
                    if (floatWindow != null) {
                        floatWindow.fadeOut();
                    }
                }

                UnifiedCaptureService service = this.service;
                service.showTip(0, service.getString(R.string.load_image_error));
                ErrorMessageUtils.reportErrorLog(this.service.getApplicationContext(), 9008, "\tbitmap is null");
                if (captureVO.getFlag() != 3 && captureVO.getFlag() != 4) {
                    this.service.resetCaptureState();
                    return;
                }
                this.service.stopTranslation();
                return;
            }

            // Flag 3 frames go on only while subtitles are active and the user is VIP. Otherwise
            // translation stops, and non-VIP users also get the VIP prompt.
            if (captureVO.getFlag() == 3) {
                if (!this.service.subtitleActive) {
                    this.service.stopTranslation();
                    return;
                }
                if (!TranslateUtils.isVipUser(this.service.getApplicationContext())) {
                    this.service.stopTranslation();
                    this.service.showSubtitleVipTips();
                    return;
                }
            }

            // pendingStop works as a busy flag. A frame is queued on the detection executor only
            // when it is clear, and frames arriving while it is set are recycled. Once
            // auto-translate is off, translation stops and the frame is recycled.
            if (captureVO.getFlag() == 4) {
                if (!this.service.autoTranslateActive) {
                    this.service.stopTranslation();
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                } else if (!this.service.pendingStop) {
                    this.service.pendingStop = true;
                    this.service.smartDetectionController.executor.execute(new ResultTask(this, bitmap, captureVO, 1));
                } else if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            } else if (captureVO.getFlag() == 7) {
                SmartDetectionController controller = this.service.smartDetectionController;
                // Frames arriving while smart detection is inactive are recycled at once.
                if (!controller.active) {
                    SmartDetectionController.recycleBitmap(bitmap);
                    return;
                }
                if (!bitmap.isRecycled()) {
                    // The first frame while needsRefresh is clear is processed at once and sets
                    // the flag. Later frames go through the duplicate check and debounce below.
                    if (!controller.needsRefresh) {
                        controller.needsRefresh = true;
                        controller.processFrame(bitmap);
                        return;
                    }

                    // Frames that look the same as the last processed one are dropped
                    if (!bitmap.isRecycled()) {
                        Bitmap lastFrame = controller.lastFrame;
                        if (lastFrame != null && !lastFrame.isRecycled()) {
                            // Similarity is one minus the share of the 64 hash bits that differ.
                            // One differing bit gives 1 - 1/64 ≈ 0.984, a duplicate. Two bits give
                            // ≈ 0.969, which falls through to the pixel comparison.
                            float hashSim = 1.0F - (float) Long.bitCount(controller.lastFrameHash ^ ImageCompareUtils.computeAverageHash(bitmap)) / 64.0F;
                            if (hashSim >= 0.98F) {
                                isDuplicate = true;
                            } else {
                                // The RGB565 copy is compared with lastFrame and always recycled
                                // in finally. A score of at least 0.95 marks a duplicate. A null
                                // copy or an exception leaves the frame treated as new.
                                Bitmap newImage = ImageCompareUtils.copyAsRgb565(bitmap);
                                if (newImage != null) {
                                    try {
                                        if (!lastFrame.isRecycled() && ImageCompareUtils.compareSimilarity(lastFrame, newImage).score >= 0.95F) {
                                            isDuplicate = true;
                                        }
                                    } catch (Throwable e) {
                                        e.getMessage();
                                    } finally {
                                        newImage.recycle();
                                    }
                                }
                            }
                        }
                    }

                    if (isDuplicate) {
                        SmartDetectionController.recycleBitmap(bitmap);
                    } else {
                        // A new frame is stored as currentFrame after releaseFrame. Because
                        // timeoutTask is removed and posted again 600 ms out, it runs only once
                        // 600 ms pass with no new distinct frame.
                        controller.releaseFrame();
                        controller.currentFrame = bitmap;
                        // The main handler is reached through the controller's callback, cast to
                        // UnifiedCaptureService$4. With no handler, the frame is released instead
                        // of scheduled.
                        Handler handler = ((UnifiedCaptureService$4) controller.callback).service.mainHandler;
                        if (handler == null) {
                            controller.releaseFrame();
                        } else {
                            handler.removeCallbacks(controller.timeoutTask);
                            handler.postDelayed(controller.timeoutTask, 600L);
                        }
                    }
                }
            } else if (this.service.pendingBitmap == null) {
                this.service.pendingBitmap = bitmap;
                if (captureVO.getFlag() == 0) {
                    UnifiedFloatWindow floatWindow = this.service.floatWindow;
                    if (floatWindow != null) {
                        floatWindow.fadeOut();
                    }
                }

                // With flag 6 and story mode enabled, the frame is read into newImage before
                // resetCaptureState runs. The story result view is then shown loading, and the
                // image is processed with the saved source and target languages, defaulting to
                // "auto" and "zh-CN".
                if (captureVO.getFlag() == 6 && UnifiedCaptureService.isStoryModeEnabled(this.service)) {
                    UnifiedCaptureService service = this.service;
                    Bitmap newImage = service.pendingBitmap;
                    service.resetCaptureState();
                    service.floatWindowManager.showStoryResult(service.getApplicationContext(), new UnifiedCaptureService$22(service));
                    StoryResultView sr = service.floatWindowManager.storyResultView;
                    if (sr != null) {
                        sr.showLoading();
                    }

                    String fromL = MmkvUtils.getInstance(service.getApplicationContext()).getString("source_country_language", "auto");
                    String toL = MmkvUtils.getInstance(service.getApplicationContext()).getString("translate_country_language", "zh-CN");
                    StoryModeManager.getInstance(service.getApplicationContext()).processImage(newImage, null, new UnifiedCaptureService$23(service, newImage, fromL, toL));
                    return;
                }
                UnifiedCaptureService service = this.service;
                service.processCapturedImage(service.pendingBitmap, captureVO);
            } else if (captureVO.getFlag() == 0) {
                UnifiedFloatWindow floatWindow = this.service.floatWindow;
                if (floatWindow != null) {
                    floatWindow.fadeOut();
                }
            }
        }

    }

    @Override
    public final void onCaptureEvent(CaptureVO captureVO) {
        // Every capture event is first reported to the service as a user-cancel projection error.
        // The state of the affected mode is then undone, and the VO is always passed on through
        // sendCapture.
        this.service.onProjectionError(UnifiedCaptureService.REASON_USER_CANCEL);
        if (captureVO.getFlag() == 0) {
            if (this.service.floatWindow != null) {
                this.service.floatWindow.fadeOut();
                this.service.floatWindow.setHidden(false);
            }
        } else if (captureVO.getFlag() == 5 || captureVO.getFlag() == 1) {
            this.service.floatWindowManager.removeProgressBarView(this.service.getApplicationContext());
        } else if (captureVO.getFlag() == 4) {
            this.service.autoTranslateActive = false;
            this.service.ocrBusy = false;
            this.service.pendingStop = false;
            this.service.clearCachedBitmap();
            if (this.service.floatWindow != null) {
                this.service.floatWindow.setAutoFullMode(false, false);
            }
        } else if (captureVO.getFlag() == 7) {
            // Flag 7 deactivates detection and cancels its pending task. It turns off detection in
            // the capture manager, calls resetCapture with true and then false, and finally resets
            // the controller.
            SmartDetectionController controller = this.service.smartDetectionController;
            if (controller != null) {
                controller.active = false;
                controller.cancelPendingTask();
                CaptureManager captureManager = ((UnifiedCaptureService$4) controller.callback).service.captureManager;
                if (captureManager != null) {
                    captureManager.detectionEnabled = false;
                    captureManager.resetCapture(true);
                    captureManager.resetCapture(false);
                }
                controller.reset();
            }
        }

        TranslationUtil.sendCapture(this.service.getApplicationContext(), captureVO);
    }

    @Override
    public final void onCaptureStopped() {
        // From API 34, a media projection consent result can be used only once, so the stored
        // projection data is dropped when capture stops.
        if (Build.VERSION.SDK_INT >= 34) {
            this.service.projectionData = null;
        }

        CaptureVO lastVo = null;
        CaptureManager captureManager = this.service.captureManager;
        if (captureManager != null) {
            // currentVo is read before destroy so the last capture request can be reported.
            // Without a manager, a new CaptureVO(0) is sent instead.
            lastVo = captureManager.currentVo;
            captureManager.destroy();
            this.service.captureManager = null;
        }

        // Pending subtitle data is flushed before subtitleActive is cleared, because the check
        // reads that flag.
        if (this.service.subtitleActive) {
            SubtitleSessionManager.getInstance().flushIfPending(this.service.getApplicationContext());
        }

        this.service.subtitleActive = false;
        this.service.autoTranslateActive = false;
        this.service.ocrBusy = false;
        this.service.resetCaptureState();
        if (this.service.floatWindow != null) {
            this.service.floatWindow.fadeOut();
            this.service.floatWindow.setHidden(false);
        }

        if (lastVo != null) {
            TranslationUtil.sendCapture(this.service.getApplicationContext(), lastVo);
        } else {
            TranslationUtil.sendCapture(this.service.getApplicationContext(), new CaptureVO(0));
        }

    }
}

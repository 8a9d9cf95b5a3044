/*
 * Reacts to actions on the smart detection result view. A copy shows the given text as a toast,
 * onDestroy ends detection entirely, and onPause and onResume stop and restart it while leaving
 * the view on screen. Each handler reaches the service through the controller's callback cast to
 * UnifiedCaptureService$4, and checks translateSession and floatWindow for null before use. A
 * current CaptureVO flag of 7, the flag the controller uses when it creates smart-detection
 * captures, decides whether the capture is stopped or resumed in place.
 */
package com.mg.translation.service;

import android.content.Context;

import com.mg.translation.capture.CaptureManager;
import com.mg.translation.floatview.FloatWindowManager;
import com.mg.translation.floatview.SmartDetectionResultView;
import com.mg.translation.floatview.mode.UnifiedFloatBallView;
import com.mg.translation.floatview.mode.UnifiedFloatWindow;
import com.mg.translation.story.SmartDetectionDeduplicator;
import com.mg.translation.story.StoryModeManager;
import com.mg.translation.vo.CaptureVO;

    class SmartDetectionController$6 implements SmartDetectionResultView.SmartDetectionCallback {
        public SmartDetectionController$6(SmartDetectionController controller) {
            this.controller = controller;
        }

        @Override
        public final void onCopySuccess(String text) {
            controller.floatWindowManager.showToast(controller.appContext, text);
        }

        @Override
        public final void onDestroy() {
            FloatWindowManager floatWindowManager = controller.floatWindowManager;
            Context context = controller.appContext;
            // The view and its listener are dropped together, and a removeView error is ignored so
            // both fields are still cleared.
            if (floatWindowManager.smartDetectionResultView != null) {
                try {
                    floatWindowManager.getWindowManager(context).removeView(floatWindowManager.smartDetectionResultView);
                } catch (Exception ignored) {
                }
                floatWindowManager.smartDetectionResultView = null;
                floatWindowManager.smartDetectionResultListener = null;
            }
            // Because active is cleared first, stopDetection only resets busy and returns early;
            // the timeout and frame bitmaps are released by resetState further down.
            controller.active = false;
            controller.stopDetection();
            CaptureManager captureManager = ((UnifiedCaptureService$4) controller.callback).service.translateSession;
            if (captureManager != null) {
                // Both resetCapture variants run after the session leaves smart detection mode.
                captureManager.smartDetectionMode = false;
                captureManager.resetCapture(true);
                captureManager.resetCapture(false);
            }
            controller.resetState();
            SmartDetectionDeduplicator.getInstance().clear();
            // The float ball leaves smart detection mode only when the window and its ball view
            // exist.
            UnifiedFloatWindow floatWindow1 = ((UnifiedCaptureService$4) controller.callback).service.floatWindow;
            if (floatWindow1 != null) {
                floatWindow1.smartDetectionActive = false;
                UnifiedFloatBallView ballView = floatWindow1.floatBallView;
                if (ballView != null) {
                    ballView.setSmartDetectionMode(false);
                }
            }
        }

        @Override
        public final void onPause() {
            // Follows the same order as onDestroy, so stopDetection only clears busy here. The
            // result view, the deduplicator and the capture session are kept, so onResume can
            // continue from them.
            controller.active = false;
            controller.stopDetection();
            controller.resetState();
            CaptureManager captureManager = ((UnifiedCaptureService$4) controller.callback).service.translateSession;
            if (captureManager != null) {
                CaptureVO captureVO = captureManager.currentVo;
                // Only a flag-7 capture is stopped; a capture with any other flag keeps running.
                if (captureVO != null && captureVO.getFlag() == 7) {
                    captureManager.stopCapture();
                }
            }
            UnifiedFloatWindow floatWindow1 = ((UnifiedCaptureService$4) controller.callback).service.floatWindow;
            if (floatWindow1 != null) {
                UnifiedFloatBallView ballView = floatWindow1.floatBallView;
                if (ballView != null) {
                    ballView.setSmartDetectionPaused(true);
                }
            }
        }

        @Override
        public final void onResume() {
            // A flag-7 capture is resumed in place. With no capture session, or a current capture
            // with another flag, a new flag-7 capture is triggered for the package stored in the
            // story manager's app context.
            controller.active = true;
            CaptureManager captureManager = ((UnifiedCaptureService$4) controller.callback).service.translateSession;
            if (captureManager != null) {
                CaptureVO captureVO = captureManager.currentVo;
                if (captureVO != null && captureVO.getFlag() == 7) {
                    captureManager.resumeCapture(captureVO); // 使用现有的恢复方法
                } else {
                    StoryModeManager sm = StoryModeManager.getInstance(controller.appContext);
                    CaptureVO captureVO2 = new CaptureVO(7, sm.appContextManager.selectedPackage);
                    ((UnifiedCaptureService$4) controller.callback).onSmartDetectionTrigger(captureVO2);
                }
            } else {
                StoryModeManager sm = StoryModeManager.getInstance(controller.appContext);
                CaptureVO captureVO = new CaptureVO(7, sm.appContextManager.selectedPackage);
                ((UnifiedCaptureService$4) controller.callback).onSmartDetectionTrigger(captureVO);
            }
            UnifiedFloatWindow floatWindow1 = ((UnifiedCaptureService$4) controller.callback).service.floatWindow;
            if (floatWindow1 != null) {
                UnifiedFloatBallView ballView = floatWindow1.floatBallView;
                if (ballView != null) {
                    ballView.setSmartDetectionPaused(false);
                }
            }
        }

        public final SmartDetectionController controller;
    }

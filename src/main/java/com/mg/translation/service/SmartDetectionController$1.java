/*
 * Listens to the dialog shown when no target app is chosen. Confirming opens the float window
 * manager's app picker with an EngineSelectListener bound to the controller and the story manager,
 * and destroying the dialog removes its view from the window manager.
 */
package com.mg.translation.service;

import android.content.Context;

import com.mg.translation.floatview.FloatWindowManager;
import com.mg.translation.floatview.NeedSelectAppDialogView;
import com.mg.translation.story.StoryModeManager;

import unnamed.EngineSelectListener;

    class SmartDetectionController$1 implements NeedSelectAppDialogView.NeedSelectAppDialogListener {
        public SmartDetectionController$1(SmartDetectionController controller, StoryModeManager storyModeManager) {
            this.storyModeManager = storyModeManager;
            this.controller = controller;
        }

        @Override
        public final void onConfirm() {
            SmartDetectionController controller = this.controller;
            controller.floatWindowManager.showAppPicker(controller.appContext, new EngineSelectListener(controller, this.storyModeManager, 28));
        }

        @Override
        public final void onDestroy() {
            FloatWindowManager floatWindowManager = controller.floatWindowManager;
            Context context = controller.appContext;
            // A removeView failure is ignored and the field is cleared either way, so
            // checkAppAndStartDetection does not later try to remove a stale view.
            if (floatWindowManager.needSelectAppDialogView != null) {
                try {
                    floatWindowManager.getWindowManager(context).removeView(floatWindowManager.needSelectAppDialogView);
                } catch (Exception ignored) {
                }
                floatWindowManager.needSelectAppDialogView = null;
            }
        }

        public final StoryModeManager storyModeManager;
        public final SmartDetectionController controller;
    }

/*
 * Handles the dialog shown when the foreground app differs from the selected target app.
 * Confirming starts detection for the stored target package anyway, cancelling only shows a
 * "cancelled" toast, and destroying removes the dialog view.
 */
package com.mg.translation.service;

import android.content.Context;

import com.mg.translation.R;
import com.mg.translation.floatview.FloatWindowManager;
import com.mg.translation.story.StoryModeManager;

    class SmartDetectionController$2 implements FloatWindowManager.AppMismatchDialogListener {
        public SmartDetectionController$2(SmartDetectionController controller, StoryModeManager storyModeManager, String selectedPackage) {
            this.storyModeManager = storyModeManager;
            this.selectedPackage = selectedPackage;
            this.controller = controller;
        }

        @Override
        public final void onConfirm() {
            // On the mismatch path, detection starts only here, because checkAppAndStartDetection
            // returns after showing the dialog.
            controller.startDetection(this.storyModeManager, this.selectedPackage);
        }

        @Override
        public final void onCancel() {
            FloatWindowManager floatWindowManager = controller.floatWindowManager;
            Context context = controller.appContext;
            floatWindowManager.showToast(context, context.getString(R.string.smart_detection_cancelled));
        }

        @Override
        public final void onDestroy() {
            FloatWindowManager floatWindowManager = controller.floatWindowManager;
            Context context = controller.appContext;
            // The field is cleared even when removeView throws, the same way
            // checkAppAndStartDetection drops an old dialog before adding a new one.
            if (floatWindowManager.appMismatchDialogView != null) {
                try {
                    floatWindowManager.getWindowManager(context).removeView(floatWindowManager.appMismatchDialogView);
                } catch (Exception ignored) {
                }
                floatWindowManager.appMismatchDialogView = null;
            }
        }

        public final StoryModeManager storyModeManager;
        public final String selectedPackage;
        public final SmartDetectionController controller;
    }

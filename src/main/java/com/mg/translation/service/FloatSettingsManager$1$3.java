/*
 * Listens to the quick-trigger settings panel: a setting change asks the capture service for a
 * permission, and destroy removes the panel.
 */
package com.mg.translation.service;

import com.mg.translation.R;
import com.mg.translation.floatview.QuickTriggerSettingView;

class FloatSettingsManager$1$3 implements QuickTriggerSettingView.QuickTriggerSettingViewListen {
   public final FloatSettingsManager$1 mainListener;

   public FloatSettingsManager$1$3(FloatSettingsManager$1 mainListener) {
      this.mainListener = mainListener;
   }

   @Override
   public final void onSettingChanged() {
      FloatSettingsManager manager = this.mainListener.manager;
      FloatSettingsManager.Callback callback = manager.callback;
      // The explanatory tips text comes from the manager's application context and goes with the
      // request. The callback must be a UnifiedCaptureService$3 for the cast to hold.
      String tips = manager.context.getString(R.string.volume_key_shortcut_permission_tips);
      ((UnifiedCaptureService$3) callback).service.requestPermission(33, tips);
   }

   @Override
   public final void onDestroy() {
      FloatSettingsManager manager = this.mainListener.manager;
      manager.windowManager.removeQuickTriggerSettingView(manager.context);
   }
}

/*
 * Listens to the float settings panel opened from the main menu, and its only job is to remove
 * that panel through the window manager, reached via mainListener, when the panel reports
 * destruction.
 */
package com.mg.translation.service;

import com.mg.translation.floatview.FloatSettingView;

class FloatSettingsManager$1$2 implements FloatSettingView.FloatSettingViewListen {
   public final FloatSettingsManager$1 mainListener;

   public FloatSettingsManager$1$2(FloatSettingsManager$1 mainListener) {
      this.mainListener = mainListener;
   }

   @Override
   public final void onDestroy() {
      FloatSettingsManager manager = this.mainListener.manager;
      manager.windowManager.removeFloatSettingView(manager.context);
   }
}

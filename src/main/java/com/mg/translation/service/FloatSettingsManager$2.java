/*
 * Listens to the area settings panel opened by showAreaSettings: messages become toasts, language
 * changes open the bottom selector, and destroy removes the panel.
 */
package com.mg.translation.service;

import com.mg.translation.floatview.AreaSettingView;

class FloatSettingsManager$2 implements AreaSettingView.AreaClickViewListen {
   public final FloatSettingsManager manager;

   public FloatSettingsManager$2(FloatSettingsManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onMessage(String message) {
      manager.windowManager.showToast(manager.context, message);
   }

   @Override
   public final void onLanguageChanged(int areaCount, String source, String target, boolean isSelectSource) {
      // Language changes pass type 0 and autoTranslate true. The common, comic, reading and story
      // paths pass false.
      manager.showBottomLanguageSelect(isSelectSource, 0, source, target, areaCount, true);
   }

   @Override
   public final void onDestroy() {
      manager.windowManager.removeAreaSettingView(manager.context);
   }
}

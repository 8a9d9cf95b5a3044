/*
 * Listens to the area screen settings panel: an area change opens the bottom language selector
 * with type 0 and autoTranslate true, and destroy removes the area screen settings view.
 */
package com.mg.translation.service;

import com.mg.translation.floatview.AreaScreenSettingView;

class FloatSettingsManager$3 implements AreaScreenSettingView.AreaClickViewListen {
   public final FloatSettingsManager manager;

   public FloatSettingsManager$3(FloatSettingsManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onAreaChanged(int areaCount, String source, String target, boolean isSelectSource) {
      manager.showBottomLanguageSelect(isSelectSource, 0, source, target, areaCount, true);
   }

   @Override
   public final void onDestroy() {
      manager.windowManager.removeAreaScreenSettingView(manager.context);
   }
}

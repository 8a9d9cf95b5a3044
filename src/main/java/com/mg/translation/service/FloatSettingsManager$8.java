/*
 * Listens to the reading settings panel: selected-text messages are shown as toasts, translate
 * requests open the bottom language selector, and destroy removes the reading settings view.
 */
package com.mg.translation.service;

import com.mg.translation.floatview.ReadingSettingView;

class FloatSettingsManager$8 implements ReadingSettingView.SettingViewListen {
   public final FloatSettingsManager manager;

   public FloatSettingsManager$8(FloatSettingsManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onTextSelected(String message) {
      manager.windowManager.showToast(manager.context, message);
   }

   @Override
   public final void onTranslateRequest(String source, int type, int areaCount, String target, boolean isSelectSource) {
      // The panel's own type is passed through with autoTranslate false. The area, comic and story
      // paths pass type 0.
      manager.showBottomLanguageSelect(isSelectSource, type, source, target, areaCount, false);
   }

   @Override
   public final void onDestroy() {
      manager.windowManager.removeReadingSettingView(manager.context);
   }
}

/*
 * Listens to the bottom language selector built by showBottomLanguageSelect: a selection message
 * is shown as a toast, and destroy removes the selector through the window manager.
 */
package com.mg.translation.service;

import com.mg.translation.floatview.BottomLanguageSelectView;

class FloatSettingsManager$11 implements BottomLanguageSelectView.OnSelectLanguageListen {
   public final FloatSettingsManager manager;

   public FloatSettingsManager$11(FloatSettingsManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onLanguageSelected(String message) {
      manager.windowManager.showToast(manager.context, message);
   }

   @Override
   public final void onDestroy() {
      manager.windowManager.removeBottomLanguageSelectView(manager.context);
   }
}

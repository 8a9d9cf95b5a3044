/*
 * Listens to the common settings panel: tips become toasts, language change requests open the
 * bottom language selector without auto-translate, and destroy removes both the common and the
 * speed settings views.
 */
package com.mg.translation.service;

import android.content.Context;

import com.mg.translation.floatview.CommonSettingView;
import com.mg.translation.floatview.FloatWindowManager;

class FloatSettingsManager$10 implements CommonSettingView.SettingViewListen {
   public final FloatSettingsManager manager;

   public FloatSettingsManager$10(FloatSettingsManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onTips(String message) {
      manager.windowManager.showToast(manager.context, message);
   }

   @Override
   public final void onSettingChanged(String source, int type, int areaCount, String target, boolean isSelectSource) {
      // The panel's argument order differs from showBottomLanguageSelect's, so isSelectSource
      // moves to the front, the panel's type is passed through, and autoTranslate is false.
      manager.showBottomLanguageSelect(isSelectSource, type, source, target, areaCount, false);
   }

   @Override
   public final void onDestroy() {
      FloatWindowManager windowManager = manager.windowManager;
      Context context = manager.context;
      windowManager.removeCommonSettingView(context);
      windowManager.removeSpeedSettingView(context);
   }
}

/*
 * Listens to the story settings panel: it toasts its messages, opens the bottom language selector
 * with type 0 and no auto-translate when the story configuration changes, and removes the panel on
 * destroy.
 */
package com.mg.translation.service;

import com.mg.translation.floatview.StorySettingView;

import unnamed.MultiCallbackAdapter2;

class FloatSettingsManager$9 implements StorySettingView.StorySettingViewListen {
   public final FloatSettingsManager manager;

   public FloatSettingsManager$9(FloatSettingsManager manager) {
      this.manager = manager;
   }

   @Override
   public final void showToast(String message) {
      manager.windowManager.showToast(manager.context, message);
   }

   @Override
   public final void onStoryConfigChanged(int areaCount, String source, String target, boolean isSelectSource) {
      manager.showBottomLanguageSelect(isSelectSource, 0, source, target, areaCount, false);
   }

   @Override
   public final void onRestricted() {
      // A restricted state shows the app picker, handing it a MultiCallbackAdapter2 built from the
      // manager.
      manager.windowManager.showAppPicker(manager.context, new MultiCallbackAdapter2(manager, 19));
   }

   @Override
   public final void onDestroy() {
      manager.windowManager.removeStorySettingView(manager.context);
   }
}

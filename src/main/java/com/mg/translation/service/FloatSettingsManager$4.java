/*
 * Listens to the comic settings panel opened by showComicSettings. Messages become toasts, and
 * language changes reach the bottom selector with type 0 and no auto-translate. Bubble prompt
 * requests are forwarded to the window manager. Close opens the comic result settings panel with a
 * FloatSettingsManager$5 listener.
 */
package com.mg.translation.service;

import android.content.Context;

import com.mg.translation.floatview.BubbleModelPromptDialog;
import com.mg.translation.floatview.ComicResultSettingView;
import com.mg.translation.floatview.ComicSettingView;
import com.mg.translation.floatview.FloatWindowManager;

class FloatSettingsManager$4 implements ComicSettingView.ComicClickViewListen {
   public final FloatSettingsManager manager;

   public FloatSettingsManager$4(FloatSettingsManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onMessage(String message) {
      manager.windowManager.showToast(manager.context, message);
   }

   @Override
   public final void onSettingChanged(int areaCount, String source, String target, boolean isSelectSource) {
      manager.showBottomLanguageSelect(isSelectSource, 0, source, target, areaCount, false);
   }

   @Override
   public final void onClose() {
      FloatWindowManager windowManager = manager.windowManager;
      Context context = manager.context;
      FloatSettingsManager$5 listener = new FloatSettingsManager$5(manager);
      // Closing the comic panel leads on to the comic result settings panel. Any earlier one is
      // removed, a new one is stored and added full screen, and the field is cleared if the add
      // fails. No enter animation runs.
      windowManager.removeComicResultSettingView(context);
      ComicResultSettingView view = new ComicResultSettingView(context, listener);
      windowManager.comicResultSettingView = view;
      if (!windowManager.addViewSafely(context, view, FloatWindowManager.createFullScreenParams(context))) {
         windowManager.comicResultSettingView = null;
      }
   }

   @Override
   public final void showBubblePrompt(BubbleModelPromptDialog.PromptListener listener) {
      // The prompt listener is handed over unchanged, so the prompt's outcome goes straight to the
      // listener the comic panel supplied.
      manager.windowManager.showBubbleModelPrompt(manager.context, listener);
   }

   @Override
   public final void onDestroy() {
      // Only the comic settings view is removed here. The comic result view opened by onClose is
      // removed by its own listener.
      manager.windowManager.removeComicSettingView(manager.context);
   }
}

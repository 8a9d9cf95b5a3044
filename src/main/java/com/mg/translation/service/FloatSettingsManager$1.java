/*
 * Receives clicks from the main settings menu and opens the chosen sub-panel through the shared
 * FloatWindowManager. The quick-trigger, float, result and common handlers follow one pattern:
 * remove any earlier panel of that kind, build a new one with its own listener, store it in the
 * window manager's field, then add it full screen. If the add fails the field is reset to null, so
 * it never points at a view that is not attached. Comic and area clicks delegate to
 * FloatSettingsManager, and closing swaps the menu for the speed settings.
 */
package com.mg.translation.service;

import android.content.Context;

import com.mg.translation.floatview.CommonSettingView;
import com.mg.translation.floatview.FloatSettingView;
import com.mg.translation.floatview.FloatWindowAnimHelper;
import com.mg.translation.floatview.FloatWindowManager;
import com.mg.translation.floatview.QuickTriggerSettingView;
import com.mg.translation.floatview.ResultSettingView;
import com.mg.translation.floatview.SettingMainView;

class FloatSettingsManager$1 implements SettingMainView.MainClickViewListen {
   public final FloatSettingsManager manager;

   public FloatSettingsManager$1(FloatSettingsManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onComicSettingsClick() {
      this.manager.showComicSettings();
   }

   @Override
   public final void onQuickTriggerClick() {
      FloatWindowManager windowManager = manager.windowManager;
      Context context = manager.context;
      FloatSettingsManager$1$3 listener = new FloatSettingsManager$1$3(this);
      // Any earlier quick-trigger panel is removed first, so a repeated click replaces it and does
      // not add a second window.
      windowManager.removeQuickTriggerSettingView(context);
      QuickTriggerSettingView view = new QuickTriggerSettingView(context, listener);
      windowManager.quickTriggerSettingView = view;
      if (windowManager.addViewSafely(context, view, FloatWindowManager.createFullScreenParams(context))) {
         // The enter animation runs only after a successful add, and it reads the view back from
         // the field set just above.
         FloatWindowAnimHelper.startEnterAnimation(windowManager.quickTriggerSettingView);
         return;
      }
      windowManager.quickTriggerSettingView = null;
   }

   @Override
   public final void onFloatSettingClick() {
      FloatWindowManager windowManager = manager.windowManager;
      Context context = manager.context;
      FloatSettingsManager$1$2 listener = new FloatSettingsManager$1$2(this);
      windowManager.removeFloatSettingView(context);
      FloatSettingView view = new FloatSettingView(context, listener);
      windowManager.floatSettingView = view;
      if (windowManager.addViewSafely(context, view, FloatWindowManager.createFullScreenParams(context))) {
         FloatWindowAnimHelper.startEnterAnimation(windowManager.floatSettingView);
         return;
      }
      windowManager.floatSettingView = null;
   }

   @Override
   public final void onResultSettingClick() {
      FloatWindowManager windowManager = manager.windowManager;
      Context context = manager.context;
      FloatSettingsManager$1$1 listener = new FloatSettingsManager$1$1(this);
      // Unlike the other handlers, this one removes the old view inline and ignores removal
      // errors. The finally block nulls the field either way, so the check below always passes and
      // every click builds a fresh view.
      if (windowManager.resultSettingView != null) {
         try {
            windowManager.getWindowManager(context).removeView(windowManager.resultSettingView);
         } catch (Exception e) {
            // the view may already be detached
         } finally {
            windowManager.resultSettingView = null;
         }
      }

      if (windowManager.resultSettingView == null) {
         ResultSettingView view = new ResultSettingView(context, listener);
         windowManager.resultSettingView = view;
         // No enter animation runs for this panel, and only a failed add clears the field.
         if (!windowManager.addViewSafely(context, view, FloatWindowManager.createFullScreenParams(context))) {
            windowManager.resultSettingView = null;
         }
      }
   }

   @Override
   public final void onCloseAll() {
      FloatWindowManager windowManager = manager.windowManager;
      Context context = manager.context;
      windowManager.removeSettingMainView(context);
      // Closing the main menu opens the speed settings in its place.
      windowManager.showSpeedSetting(context);
   }

   @Override
   public final void onAreaSettingClick() {
      // true is passed as the area flag of AreaSettingView.
      this.manager.showAreaSettings(true);
   }

   @Override
   public final void onCommonSettingClick() {
      FloatWindowManager windowManager = manager.windowManager;
      Context context = manager.context;
      // The common settings listener holds the manager itself, not this listener.
      FloatSettingsManager$10 listener = new FloatSettingsManager$10(manager);
      windowManager.removeCommonSettingView(context);
      CommonSettingView view = new CommonSettingView(context, listener);
      windowManager.commonSettingView = view;
      if (windowManager.addViewSafely(context, view, FloatWindowManager.createFullScreenParams(context))) {
         FloatWindowAnimHelper.startEnterAnimation(windowManager.commonSettingView);
         return;
      }
      windowManager.commonSettingView = null;
   }

   @Override
   public final void onDestroy() {
      manager.windowManager.removeSettingMainView(manager.context);
   }
}

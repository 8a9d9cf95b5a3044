/*
 * Handles callbacks from the result settings panel that the main settings listener opens, and
 * reaches the shared FloatSettingsManager through mainListener.manager. A settings change removes
 * every related float view, then starts the host app's settings activity through the capture
 * service. A colour request opens an option picker, preselected from the stored colour, and
 * FloatSettingsManager$7 writes the choice back. Destroy removes only the result settings view.
 */
package com.mg.translation.service;

import android.content.Context;
import android.content.Intent;

import com.mg.base.BaseUtils;
import com.mg.translation.R;
import com.mg.translation.floatview.FloatOptionSelectView;
import com.mg.translation.floatview.ResultSettingView;

class FloatSettingsManager$1$1 implements ResultSettingView.ResultSettingViewListen {
   public final FloatSettingsManager$1 mainListener;

   public FloatSettingsManager$1$1(FloatSettingsManager$1 mainListener) {
      this.mainListener = mainListener;
   }

   @Override
   public final void onSettingChanged() {
      FloatSettingsManager manager = this.mainListener.manager;
      // The settings overlays and the translation view are removed before the activity is
      // launched, so none of them stays on screen over it.
      manager.windowManager.removeResultSettingView(manager.context);
      manager.windowManager.removeCommonSettingView(manager.context);
      manager.windowManager.removeAreaSelectLocationView(manager.context);
      manager.windowManager.hideCloseView(manager.context);
      manager.windowManager.removeTranslationView(manager.context);
      manager.windowManager.removeSettingMainView(manager.context);
      manager.windowManager.removeSpeedSettingView(manager.context);

      // The settings activity action differs per host app
      Context context = manager.context;
      String action;
      // The action is chosen by exact match on the host package name. A package that matches
      // nothing falls to the else branch, which reuses the action of one of the listed packages.
      // One listed package maps to a user-info activity instead of a settings activity.
      if (context.getPackageName().equals("com.newmg.yurao.pro")) {
         action = "com.newmg.yurao.pro.setting.SettingsActivity";
      } else if (context.getPackageName().equals("com.mg.yurao.google")) {
         action = "com.mg.yurao.google.module.setting.SettingsActivity";
      } else if (context.getPackageName().equals("com.mg.yurao")) {
         action = "com.mg.yurao.module.setting.SettingsActivity";
      } else if (context.getPackageName().equals("com.mg.yurao.newhuawei")) {
         action = "com.mg.yurao.newhuawei.setting.SettingsActivity";
      } else if (context.getPackageName().equals("com.pelvalix.translate.google")) {
         action = "com.pelvalix.translate.google.module.setting.SettingsActivity";
      } else if (context.getPackageName().equals("com.subtitle.google")) {
         action = "com.subtitle.google.module.setting.SettingsActivity";
      } else if (context.getPackageName().equals("com.subtitle.voice")) {
         action = "com.subtitle.voice.google.module.userinfo.UserActivity";
      } else if (context.getPackageName().equals("com.mg.subtitle.google")) {
         action = "com.mg.subtitle.google.module.setting.SettingsActivity";
      } else {
         action = "com.pelvalix.translate.google.module.setting.SettingsActivity";
      }
      // The intent is started from the service held by the callback, so the callback must be a
      // UnifiedCaptureService$3 for the cast to succeed.
      Intent intent = new Intent(action);
      intent.setFlags(268435456);
      // Limiting the intent to the host's own package stops the implicit action from resolving to
      // another app's activity.
      intent.setPackage(manager.context.getPackageName());
      ((UnifiedCaptureService$3) manager.callback).service.startActivity(intent);
   }

   @Override
   public final void onAlphaChanged(int type) {
      FloatSettingsManager manager = this.mainListener.manager;
      // items and colors are parallel arrays of ten entries: option i shows items[i] and stands
      // for colors[i].
      String[] items = {"White", "Black", "Red", "Blue", "Green", "Yellow", "Orange", "Purple", "Cyan", "Gray"};
      int[] colors = {-1, -16777216, -65536, -16776961, -16733696, -256, -30720, -6750004, -16724788, -7829368};
      Context context = manager.context;
      // type 1 reads the stored text colour, and any other value reads the text background colour.
      // The same test picks the title below.
      int currentColor = type == 1 ? BaseUtils.getTextColor(context) : BaseUtils.getTextBackgroundColor(context);
      // Stays -1 when the stored colour equals none of the presets. Otherwise it takes the first
      // matching index: a stored value equal to colors[2] gives 2.
      int selectedIndex = -1;
      for (int i = 0; i < colors.length; i++) {
         if (colors[i] == currentColor) {
            selectedIndex = i;
            break;
         }
      }
      int titleId = type == 1 ? R.string.result_text_color_str : R.string.result_text_background_color_str;
      FloatOptionSelectView view = new FloatOptionSelectView(context);
      view.setTitle(titleId);
      view.options = items;
      view.selectedIndex = selectedIndex;
      // The listener gets the same colors array and type, so it can map the picked index back to a
      // colour and a storage key.
      view.selectedListener = new FloatSettingsManager$7(manager, colors, type);
      view.show();
   }

   @Override
   public final void onDestroy() {
      FloatSettingsManager manager = this.mainListener.manager;
      // Only the result settings view is removed, and the other settings views are left in place.
      manager.windowManager.removeResultSettingView(manager.context);
   }
}

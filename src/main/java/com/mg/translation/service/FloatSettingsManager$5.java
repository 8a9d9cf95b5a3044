/*
 * Listens to the comic result settings panel. A colour request opens an option picker over the
 * same ten presets used for normal results, preselected from the stored comic text or background
 * colour. FloatSettingsManager$6 saves the pick, and destroy removes the panel.
 */
package com.mg.translation.service;

import android.content.Context;

import com.mg.translation.R;
import com.mg.translation.floatview.ComicResultSettingView;
import com.mg.translation.floatview.FloatOptionSelectView;
import com.mg.translation.renderer.EditorSettings;

class FloatSettingsManager$5 implements ComicResultSettingView.ComicResultSettingViewListen {
   public final FloatSettingsManager manager;

   public FloatSettingsManager$5(FloatSettingsManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onSettingChanged(boolean isText) {
      String[] items = {"White", "Black", "Red", "Blue", "Green", "Yellow", "Orange", "Purple", "Cyan", "Gray"};
      int[] colors = {-1, -16777216, -65536, -16776961, -16733696, -256, -30720, -6750004, -16724788, -7829368};
      Context context = manager.context;
      // isText true reads the comic text colour, and false reads the comic text background colour.
      // The same flag picks the picker's title.
      int currentColor = isText ? EditorSettings.getComicTextColor(context) : EditorSettings.getComicTextBgColor(context);
      // Unlike the result settings picker, a stored colour with no match preselects index 0, not
      // -1. A stored colour equal to colors[3] gives 3, and a colour outside the list gives 0.
      int defaultIndex = 0;
      for (int i = 0; i < colors.length; i++) {
         if (colors[i] == currentColor) {
            defaultIndex = i;
            break;
         }
      }
      FloatOptionSelectView view = new FloatOptionSelectView(context);
      view.setTitle(isText ? R.string.result_text_color_str : R.string.result_text_background_color_str);
      view.options = items;
      view.selectedIndex = defaultIndex;
      // The listener gets the same colors array, so the picked index maps back to the colour shown
      // at that position.
      view.selectedListener = new FloatSettingsManager$6(manager, colors, isText);
      view.show();
   }

   @Override
   public final void onDestroy() {
      manager.windowManager.removeComicResultSettingView(manager.context);
   }
}

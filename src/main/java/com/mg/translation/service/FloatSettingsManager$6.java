/*
 * Applies a colour picked in the comic colour picker. It looks up the colour by index, saves it
 * under the comic text key or the comic background key, refreshes the matching swatch in the open
 * comic result settings view, then notifies render settings listeners.
 */
package com.mg.translation.service;

import android.content.Context;

import com.mg.base.MmkvUtils;
import com.mg.translation.floatview.ComicResultSettingView;
import com.mg.translation.floatview.FloatOptionSelectView;
import com.mg.translation.renderer.EditorSettings;

class FloatSettingsManager$6 implements FloatOptionSelectView.OnOptionSelectedListener {
   public final int[] colors;
   public final boolean isTextColor;
   public final FloatSettingsManager manager;

   public FloatSettingsManager$6(FloatSettingsManager manager, int[] colors, boolean isTextColor) {
      this.colors = colors;
      this.isTextColor = isTextColor;
      this.manager = manager;
   }

   @Override
   public final void onOptionSelected(int index, String option) {
      // index must lie within colors, the array supplied by FloatSettingsManager$5, so 0 to 9
      // there. The lookup runs before the view check.
      int color = this.colors[index];
      ComicResultSettingView view = manager.windowManager.comicResultSettingView;
      // When the comic result settings view is gone, nothing is saved or notified, because the
      // storage context is taken from that view.
      if (view != null) {
         Context context = view.appContext;
         if (isTextColor) {
            MmkvUtils.getInstance(context).putInt(color, "COMIC_CUSTOM_TEXT_COLOR");
            // Picking a text colour turns automatic text colour off, both in EditorSettings and on
            // the view's switch, so the switch matches the stored setting.
            EditorSettings.setAutoTextColor(context, false);
            view.binding.autoTextColorSwitch.setChecked(false);
            view.refreshTextColorSwatch();
         } else {
            MmkvUtils.getInstance(context).putInt(color, "COMIC_CUSTOM_TEXT_BG_COLOR");
            view.refreshBgColorSwatch();
         }

         ComicResultSettingView.notifyRenderSettingsChanged();
      }
   }
}

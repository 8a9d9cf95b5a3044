/*
 * Applies a colour picked for normal translation results. Mode 1 stores it as the text colour and
 * mode 2 as the text background colour, each followed by a refresh of the open result settings
 * view. Any other mode stores nothing.
 */
package com.mg.translation.service;

import android.content.Context;

import com.mg.base.MmkvUtils;
import com.mg.translation.floatview.FloatOptionSelectView;
import com.mg.translation.floatview.ResultSettingView;

class FloatSettingsManager$7 implements FloatOptionSelectView.OnOptionSelectedListener {
   public final int[] colors;
   public final int mode;
   public final FloatSettingsManager manager;

   public FloatSettingsManager$7(FloatSettingsManager manager, int[] colors, int mode) {
      this.colors = colors;
      this.mode = mode;
      this.manager = manager;
   }

   @Override
   public final void onOptionSelected(int index, String option) {
      // The colour is looked up before the null check, so index must be within the colors array
      // passed in, which has ten entries from FloatSettingsManager$1$1.
      int color = this.colors[index];
      ResultSettingView view = manager.windowManager.resultSettingView;
      // When the result settings view has been removed, the pick is dropped, because the storage
      // context is taken from that view.
      if (view != null) {
         Context context = view.appContext;
         int mode = this.mode;
         if (mode == 1) {
            MmkvUtils.getInstance(context).putInt(color, "setting_Text_Color");
            view.updateTextBackground();
            return;
         }
         if (mode == 2) {
            MmkvUtils.getInstance(context).putInt(color, "setting_Text_backgroundColor");
            view.updateBackgroundColor();
         }
      }
   }
}

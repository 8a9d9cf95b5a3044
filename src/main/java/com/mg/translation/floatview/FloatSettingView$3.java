package com.mg.translation.floatview;

import com.mg.base.MmkvUtils;
import com.mg.translation.vo.KeyVo;

import java.util.ArrayList;

class FloatSettingView$3 implements FloatOptionSelectView.OnOptionSelectedListener {
   public final FloatSettingView owner;

   public FloatSettingView$3(FloatSettingView owner) {
      this.owner = owner;
   }

   @Override
   public final void onOptionSelected(int index, String name) {
      FloatSettingView active = this.owner;
      ArrayList options = active.options;
      if (index >= 0 && index < options.size()) {
         KeyVo keyVo = (KeyVo)options.get(index);
         // Long-click counterpart: saves the flag, which indexOfValue turns back into a position
         // on the next build. An out-of-range index changes nothing.
         MmkvUtils.getInstance(active.appContext).putInt(keyVo.getFlag(), "FLOAT_KEY_LONG_CLICK_VALUE");
         active.binding.longClickTypeText.setText(keyVo.getName());
      }
   }
}

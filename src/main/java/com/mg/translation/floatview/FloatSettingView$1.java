package com.mg.translation.floatview;

import com.mg.base.MmkvUtils;
import com.mg.translation.vo.KeyVo;

import java.util.ArrayList;

class FloatSettingView$1 implements FloatOptionSelectView.OnOptionSelectedListener {
   public final FloatSettingView owner;

   public FloatSettingView$1(FloatSettingView owner) {
      this.owner = owner;
   }

   @Override
   public final void onOptionSelected(int index, String name) {
      FloatSettingView active = this.owner;
      ArrayList options = active.options;
      if (index >= 0 && index < options.size()) {
         KeyVo keyVo = (KeyVo)options.get(index);
         // Stores the option's flag, not its list position, under the single-click key, so
         // indexOfValue can map it back. Out-of-range indices are ignored.
         MmkvUtils.getInstance(active.appContext).putInt(keyVo.getFlag(), "FLOAT_KEY_CLICK_VALUE");
         active.binding.clickTypeText.setText(keyVo.getName());
      }
   }
}

package com.mg.translation.floatview;

import com.mg.base.MmkvUtils;
import com.mg.translation.vo.KeyVo;

import java.util.ArrayList;

class FloatSettingView$2 implements FloatOptionSelectView.OnOptionSelectedListener {
   public final FloatSettingView owner;

   public FloatSettingView$2(FloatSettingView owner) {
      this.owner = owner;
   }

   @Override
   public final void onOptionSelected(int index, String name) {
      FloatSettingView active = this.owner;
      ArrayList options = active.options;
      if (index >= 0 && index < options.size()) {
         KeyVo keyVo = (KeyVo)options.get(index);
         // Same as single click but for the double-click key: the flag is stored, and the label
         // changes only for an in-range index.
         MmkvUtils.getInstance(active.appContext).putInt(keyVo.getFlag(), "FLOAT_KEY_DOUBLE_CLICK_VALUE");
         active.binding.doubleClickTypeText.setText(keyVo.getName());
      }
   }
}

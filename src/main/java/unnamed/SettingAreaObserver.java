/*
 * Refreshes one text view of the area settings fragment whenever the observed value changes. It
 * ignores the emitted value and re-reads the stored setting instead. Selector 0 updates the area
 * type label, and any other selector updates the area show label.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.FragmentAreaSettingBinding;
import com.pelvalix.translate.google.module.setting.SettingAreaFragment;

public final class SettingAreaObserver implements Observer {
   public final int selector;
   public final SettingAreaFragment fragment;

   public SettingAreaObserver(SettingAreaFragment settingAreaFragment, int selector) {
      this.selector = selector;
      this.fragment = settingAreaFragment;
   }

   @Override
   public final void onChanged(Object obj) {
      switch (this.selector) {
         case 0:
            SettingAreaFragment settingAreaFragment = this.fragment;
            TextView textView = settingAreaFragment.binding.areaTypeTextView;
            // The type is read from MMKV under AREA_TYPE_KEY, defaulting to 0 when unset, and the
            // fragment maps it to a display name.
            int areaType = MmkvUtils.getInstance(settingAreaFragment.requireContext()).getInt("AREA_TYPE_KEY", 0);
            textView.setText(settingAreaFragment.getTypeName(areaType));
            break;
         default:
            TextView textView2 = this.fragment.binding.areaShowTextView;
            int areaShowType = BaseUtils.getAreaShowType(this.fragment.requireContext());
            // Show type 0 maps to the screen string, 1 to the dialog string, and any other value
            // leaves the label empty.
            textView2.setText(
               areaShowType != 0
                  ? (areaShowType != 1 ? "" : this.fragment.getString(R.string.show_result_dialog_str))
                  : this.fragment.getString(R.string.show_result_screen_str)
            );
      }
   }
}

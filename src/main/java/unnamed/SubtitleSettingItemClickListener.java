/*
 * Handles taps in the subtitle settings lists of a SettingSubtitleFragment: selector 0 serves the
 * background-color list and any other value the text-color list. On a tap it looks up the item at
 * the tapped position and saves its color under the matching setting key. It then hands that
 * list's recycler view and adapter to RecyclerViewUtils.applyWithRetry and posts an empty string
 * on the matching LiveEventBus channel.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.base.vo.ResultStyleVO;
import com.pelvalix.translate.google.databinding.FragmentSubtitleSettingBinding;
import com.pelvalix.translate.google.module.setting.SettingSubtitleFragment;

public final class SubtitleSettingItemClickListener implements BaseQuickAdapter.OnItemClickListener {
   public final int selector;

   public final SettingSubtitleFragment fragment;

   public SubtitleSettingItemClickListener(SettingSubtitleFragment fragment,
      int selector) {
      this.selector = selector;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(BaseQuickAdapter arg0,
      View arg1, int arg2) {
      int selector = this.selector;
      SettingSubtitleFragment fragment = this.fragment;
      switch (selector) {
         case 0: {
         // Store the chosen background color and notify listeners
         ResultStyleVO vo = fragment.styleItems.get(arg2);
         // The tapped position arg2 indexes styleItems directly, so that list must match the
         // adapter's order and length.
         Context context = fragment.requireContext();
         int color = vo.getColor();
         // Saved before the event is posted, so an observer that reads the setting when the event
         // arrives sees the new color.
         MmkvUtils.getInstance(context).putInt(color, "result_BackgroundColor");
         RecyclerViewUtils.applyWithRetry(
          fragment.binding.recyclerView,
          fragment.styleAdapter
      );
         // The payload is an empty string, and the channel name alone signals which setting
         // changed.
         LiveEventBus.get("SETTING_BACKGROUND_VALUE_CHANGE", String.class).post("");
         return;
         }
         default: {
         // Store the chosen text color and notify listeners
         ResultStyleVO vo = fragment.colorItems.get(arg2);
         // Same three steps as the background branch, but with colorItems, the text-color recycler
         // view and its own key and channel.
         Context context = fragment.requireContext();
         int color = vo.getColor();
         MmkvUtils.getInstance(context).putInt(color, "result_TextColor");
         RecyclerViewUtils.applyWithRetry(
          fragment.binding.textColorRecyclerView,
          fragment.colorAdapter
      );
         // Posted last, after the value is stored and the list is handed off.
         LiveEventBus.get("SETTING_TEXTCOLOR_VALUE_CHANGE", String.class).post("");
         return;
         }
      }
   }
}

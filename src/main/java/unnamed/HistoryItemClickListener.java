/*
 * Click listener bound to one history entry. On click it asks HistoryUiHelper to open that entry
 * in the fragment's host activity.
 */
package unnamed;

import android.view.View;

import com.pelvalix.translate.google.module.file.HistoryFragment;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

public final class HistoryItemClickListener implements View.OnClickListener {
   public final HistoryFragment fragment;
   public final TranslationHistoryItem item;

   public HistoryItemClickListener(HistoryFragment fragment, TranslationHistoryItem item) {
      this.fragment = fragment;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      TranslationHistoryItem historyItem = this.item;
      // requireActivity throws IllegalStateException if the fragment is no longer attached when
      // the click arrives.
      HistoryUiHelper.openHistoryItem(this.fragment.requireActivity(), historyItem);
   }
}

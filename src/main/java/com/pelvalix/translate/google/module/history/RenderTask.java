/*
 * Click handler for one subtitle row that forwards a tap to the owning adapter's listener as
 * either an original-text or a translated-text click.
 */
package com.pelvalix.translate.google.module.history;

import android.view.View;

public final class RenderTask implements View.OnClickListener {
   // 0 copies the entry's original text, any other value its translation
   public final int type;
   public final SubtitleEntryAdapter.ViewHolder holder;
   public final int position;

   public RenderTask(SubtitleEntryAdapter.ViewHolder holder, int position, int type) {
      this.type = type;
      this.holder = holder;
      this.position = position;
   }

   public final void onClick(View view) {
      int type = this.type;
      int position = this.position;
      SubtitleEntryAdapter.ViewHolder holder = this.holder;
      SubtitleEntryAdapter.OnItemClickListener listener;
      // The listener is read at click time, so one set after construction is still used, and with
      // no listener the tap is ignored. The position is the one captured in the constructor.
      switch (type) {
         case 0:
            listener = holder.adapter.itemClickListener;
            if (listener != null) {
               listener.onOriginalClick(position);
            }
            break;
         default:
            listener = holder.adapter.itemClickListener;
            if (listener != null) {
               listener.onTranslatedClick(position);
            }
      }

   }
}

/*
 * Tells a StorySettingView's listener about the current story settings when run. It reads the
 * source and target language strings saved under fixed keys through MmkvUtils, takes the panel's
 * top position, and calls onStoryConfigChanged. The two branches differ only in the final flag:
 * false for selector 0 and true for every other value.
 */
package unnamed;

import android.content.Context;

import com.mg.base.MmkvUtils;
import com.mg.translation.floatview.StorySettingView;

public final class StorySettingViewRunnable implements Runnable {
   /**
    * Only 0 is distinguished, and every other value sends true as the final argument.
    */
   public final int selector;

   public final StorySettingView view;

   public StorySettingViewRunnable(StorySettingView view, int selector) {
      this.selector = selector;
      this.view = view;
   }

   @Override
   public final void run() {
      int selector = this.selector;
      StorySettingView view = this.view;
      switch (selector) {
         case 0: {
         int mode = StorySettingView.DEFAULT_VALUE;
         Context context = view.appContext;
         StorySettingView.StorySettingViewListen listener = view.listener;
         // Report the stored source and target languages to the listener
         if (listener != null) {
            // getTop gives the panel's top edge relative to its parent.
            listener.onStoryConfigChanged(view.binding.toLayout.getTop(),
             MmkvUtils.getInstance(context).getString("source_country_language", null),
             MmkvUtils.getInstance(context).getString("translate_country_language", null), false);
         }
         return;
         }
         default: {
         int mode = StorySettingView.DEFAULT_VALUE;
         Context context = view.appContext;
         // The listener is read when the runnable runs, not when it is built, so the current one
         // is used. With none set, the runnable does nothing.
         StorySettingView.StorySettingViewListen listener = view.listener;
         if (listener != null) {
            // Passes the top position, source language, target language and true, in that order.
            // null is given to getString as the fallback for a key that was never stored.
            listener.onStoryConfigChanged(view.binding.toLayout.getTop(),
             MmkvUtils.getInstance(context).getString("source_country_language", null),
             MmkvUtils.getInstance(context).getString("translate_country_language", null), true);
         }
         return;
         }
      }
   }
}

/*
 * Runnable that holds a view, a result item, an index and an immediate flag so that applyResult
 * can be called with them later.
 */
package unnamed;

import com.mg.translation.floatview.FullTranslationView;

public final class FullViewRunnable implements Runnable {
   public final FullTranslationView view;
   public final FullTranslationView.ResultItem item;
   public final int index;
   public final boolean immediate;

   public FullViewRunnable(FullTranslationView view, FullTranslationView.ResultItem item, int index, boolean immediate) {
      this.view = view;
      this.item = item;
      this.index = index;
      this.immediate = immediate;
   }

   @Override
   public final void run() {
      // All four values are fixed at construction, so each run repeats the same call.
      this.view.applyResult(this.item, this.index, this.immediate);
   }
}

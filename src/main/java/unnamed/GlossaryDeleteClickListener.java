package unnamed;

import android.view.View;

import com.pelvalix.translate.google.R;

/**
 * Click handler for a glossary row's delete control. It follows the adapter's delete listener to
 * its GlossaryFragment and, if that fragment has a save manager, queues a DeleteEntryTask on the
 * cache's executor. The task gets the entry id and a BigComputations callback built from the
 * fragment, its current tab and the glossary_deleted string.
 */
public final class GlossaryDeleteClickListener implements View.OnClickListener {
   public final GlossaryListAdapter.GlossaryViewHolder owner;
   public final ISaveManager.Entry item;

   public GlossaryDeleteClickListener(GlossaryListAdapter.GlossaryViewHolder holder, ISaveManager.Entry entry) {
      this.owner = holder;
      this.item = entry;
   }

   @Override
   public final void onClick(View v) {
      // A null listener means no delete handling is attached, so the click does nothing.
      GlossaryListAdapter.DeleteClickListener listener = owner.adapter.deleteClickListener;
      if(listener != null) {
         // Assumes the listener is an ActionDispatcher targeting a GlossaryFragment; any other
         // type throws ClassCastException.
         GlossaryFragment fragment = (GlossaryFragment)((ActionDispatcher)listener).target;
         ISaveManager saveManager = fragment.getSaveManager();
         if(saveManager != null) {
            long id = item.id;
            // The tab is captured at click time, before the task runs on the executor.
            int tab = fragment.currentTab;
            BigComputations onDeleted = new BigComputations(fragment, tab, null, R.string.glossary_deleted);
            // The save manager must be a GlossaryCache here, since its executor runs the delete
            // off the click thread.
            GlossaryCache cache = (GlossaryCache)saveManager;
            cache.executor.execute(new DeleteEntryTask(cache, id, onDeleted));
         }

      }
   }
}

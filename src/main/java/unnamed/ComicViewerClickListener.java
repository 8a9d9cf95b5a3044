/*
 * Opens a full-screen viewer when a page item in a comic page list is clicked. It resolves the
 * holder's adapter position and shows a toast if that page failed with a message. When the
 * fragment has pages, it builds a full-screen dialog with a ViewPager2 over a copy of the page
 * list, an index label, a close button and a top bar that reacts to window insets. The resulting
 * session is stored on the fragment as processingHelper; it holds the adapter, the index updater
 * and the dialog, or is null when there are no pages.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;

public final class ComicViewerClickListener implements View.OnClickListener {
   public final ComicPageAdapter adapter;
   public final ComicPageAdapter.PageViewHolder holder;

   public ComicViewerClickListener(ComicPageAdapter adapter, ComicPageAdapter.PageViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      int position = this.holder.getBindingAdapterPosition();
      // -1 means the holder currently has no adapter position, so the click is ignored.
      if (position != -1) {
         ComicPageAdapter adapter = this.adapter;
         ComicTranslateFragment fragment = adapter.listener;
         PageItem item = (PageItem) adapter.itemAt(position);
         // A failed page still opens the viewer; the toast only adds its error text.
         if (item.state == PageItem.State.FAILED && item.errorMessage != null) {
            Toast.makeText(fragment.requireContext(), item.errorMessage, 0).show();
         }

         Context context = fragment.requireContext();
         List pages = fragment.pages;
         ViewerSession session;
         if (pages.isEmpty()) {
            session = null;
         } else {
            Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(R.layout.dialog_comic_viewer);
            Window window = dialog.getWindow();
            if (window != null) {
               // -1 for both dimensions is MATCH_PARENT, so the window fills the screen.
               window.setLayout(-1, -1);
            }

            ViewPager2 pager = (ViewPager2) dialog.findViewById(R.id.viewerPager);
            TextView indexView = (TextView) dialog.findViewById(R.id.tvViewerIndex);
            TextView originalView = (TextView) dialog.findViewById(R.id.tvViewerOriginal);
            View topBar = dialog.findViewById(R.id.viewerTopBar);
            dialog.findViewById(R.id.btnViewerClose).setOnClickListener(new MultiClickListener(dialog, (byte) 2));
            ViewCompat.setOnApplyWindowInsetsListener(topBar, new TopBarInsetsListener());
            // Larger side of the screen in pixels, handed to the pager adapter.
            int maxSize = Math.max(context.getResources().getDisplayMetrics().widthPixels,
                    context.getResources().getDisplayMetrics().heightPixels);
            // The adapter gets its own copy of pages, while the index updater below gets the
            // fragment's live list.
            ViewerPagerAdapter pagerAdapter = new ViewerPagerAdapter(context, new ArrayList<>(pages), maxSize);
            pager.setAdapter(pagerAdapter);
            pager.setOffscreenPageLimit(1);
            ViewerIndexUpdater indexUpdater = new ViewerIndexUpdater(pager, indexView, context, pages, originalView, pagerAdapter);
            // Adapter and updater reference each other, so the adapter can trigger index refreshes
            // through it.
            pagerAdapter.updateCallback = indexUpdater;
            ViewerPageCallback pageCallback = new ViewerPageCallback(indexUpdater);
            // Registers the page-change callback on the pager.
            pager.c.a.add(pageCallback);
            // The clicked position is clamped into 0..pages.size()-1; for example, position 7 with
            // 5 pages gives 4.
            pager.c(Math.max(0, Math.min(position, pages.size() - 1)), false);
            // Running the updater once fills the index label before any page change happens.
            indexUpdater.run();
            dialog.setOnDismissListener(new ViewerDismissListener(pagerAdapter));
            dialog.show();
            session = new ViewerSession();
            session.adapter = pagerAdapter;
            session.indexUpdater = indexUpdater;
            session.dialog = dialog;
         }

         // Any previous session on the fragment is replaced, with null when the page list was
         // empty.
         fragment.processingHelper = session;
      }
   }
}

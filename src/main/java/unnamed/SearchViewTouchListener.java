package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

/**
 * Attached to a view, it keeps touches from reaching that view's own touch handling and click
 * listeners.
 */
public final class SearchViewTouchListener implements View.OnTouchListener {
   // Consumes every touch event.
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      int ignored = SearchView.J;
      return true;
   }
}

/*
 * Forwards window-inset callbacks for a SearchView to two static SearchView methods. It implements
 * both the AndroidX and the Material ViewUtils listener interfaces, so the same object can be
 * registered through either API. The Material form also passes along the view's relative padding.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener
implements ViewUtils.OnApplyWindowInsetsListener,
OnApplyWindowInsetsListener {
      public final SearchView searchView;

      @Override
      public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
         return SearchView.h(this.searchView, v, insets);
      }

      @Override
      public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
         return SearchView.g(this.searchView, v, insets, padding);
      }

      public SearchViewInsetsListener(SearchView searchView) {
         this.searchView = searchView;
      }
   }

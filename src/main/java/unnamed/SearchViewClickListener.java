/*
 * Click listener for a Material SearchView that forwards the view and the clicked view to one of
 * three static SearchView helpers, chosen by mode.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final int mode;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int i) {
        this.mode = i;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        SearchView searchView = this.searchView;
        switch (mode) {
            case 0:
                // Mode 0 calls helper j and mode 1 calls helper f.
                SearchView.j(searchView, view);
                break;
            case 1:
                SearchView.f(searchView, view);
                break;
            // Any mode other than 0 or 1 calls helper a.
            default:
                SearchView.a(searchView, view);
                break;
        }
    }
}

/*
 * Touch listener for a Material SearchView. When f() returns true, it clears focus from the view's
 * k member. It returns false so the touch is not consumed and still reaches other handlers.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewTouchListener2 implements View.OnTouchListener {
    public final SearchView searchView;

    public SearchViewTouchListener2(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = SearchView.J;
        if (this.searchView.f()) {
            this.searchView.k.clearFocus();
        }
        return false;
    }
}

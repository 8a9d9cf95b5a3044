/*
 * Text watcher that shows or hides a view held by a SearchView as the query text changes.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchTextWatcher2 implements TextWatcher {
    public final SearchView searchView;

    public SearchTextWatcher2(final SearchView owner) {
        this.searchView = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int i, int i1, int i2) {
        View clearButton = searchView.l;

        // Nonzero length gives View.VISIBLE (0) and empty text View.GONE (8); typing "a" shows the
        // view, and deleting back to nothing removes it from layout.
        int visibility = text.length() > 0 ? 0 : 8;
        clearButton.setVisibility(visibility);
    }

    @Override
    public final void afterTextChanged(Editable text) {
    }
}

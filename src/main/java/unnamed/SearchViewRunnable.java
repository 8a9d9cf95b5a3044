/*
 * Runs one deferred action on a Material SearchView, chosen by kind. Kinds 0 and 1 call static
 * methods of the view, kind 2 shows it, and kind 3 or any other value requests focus and shows the
 * keyboard if needed.
 */
package unnamed;

import com.google.android.material.search.SearchView;

public final class SearchViewRunnable implements Runnable {

	public final int kind;
	public final SearchView view;

	public SearchViewRunnable(final SearchView searchView, final int kind) {
		this.kind = kind;
		view = searchView;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				SearchView.d(view);
				break;
			case 1:
				SearchView.e(view);
				break;
			case 2:
				view.show();
				break;
			default:
				view.requestFocusAndShowKeyboardIfNeeded();
				break;
		}
	}
}

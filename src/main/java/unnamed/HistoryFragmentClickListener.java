/*
 * Routes clicks from the translation history screen's controls to its fragment, according to a
 * fixed selector. The actions are applying a filter, clearing the search box, toggling sort order,
 * or starting an export. Most selectors only call setFilter.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.FragmentTranslationHistoryV4Binding;
import com.pelvalix.translate.google.module.history.TranslationHistoryFragmentV4;

public final class HistoryFragmentClickListener implements View.OnClickListener {
    public final TranslationHistoryFragmentV4 fragment;
    public final int selector;

    public HistoryFragmentClickListener(TranslationHistoryFragmentV4 fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        // Selector 0 maps to filter 0, and selectors 4 through 9 map to filters 1 through 6; for
        // example, selector 7 calls setFilter(4). Any selector outside 0 through 9 uses filter 7.
        switch (this.selector) {
            case 0:
                this.fragment.setFilter(0);
                break;
            // Setting empty text on the search input clears the query. The binding is cast to the
            // view binding type to reach that field.
            case 1:
                ((FragmentTranslationHistoryV4Binding)this.fragment.binding).searchInput.setText("");
                break;
            case 2:
                // The flag is flipped before refreshList runs, so both the list order and the
                // toast text come from the new value. Duration 0 is the short toast length.
                this.fragment.newestFirst = !this.fragment.newestFirst;
                this.fragment.refreshList();
                Toast.makeText(this.fragment.requireContext(), this.fragment.newestFirst ? this.fragment.getString(R.string.sort_newest_first) : this.fragment.getString(R.string.sort_oldest_first), 0).show();
                break;
            case 3:
                // With no visible items, only a message is shown and no dialog opens.
                if (this.fragment.visibleItems.isEmpty()) {
                    this.fragment.showToast(this.fragment.getString(R.string.export_empty));
                } else {
                    // The formats are listed as TXT then CSV. The chosen position goes to
                    // DialogClickHandler, which is built with selector 8.
                    String[] formats = new String[]{this.fragment.getString(R.string.export_format_txt), this.fragment.getString(R.string.export_format_csv)};
                    (new AlertDialog.Builder(this.fragment.requireContext())).setTitle(R.string.export_format_title).setItems(formats, new DialogClickHandler(this.fragment, 8)).show();
                }
                break;
            case 4:
                this.fragment.setFilter(1);
                break;
            case 5:
                this.fragment.setFilter(2);
                break;
            case 6:
                this.fragment.setFilter(3);
                break;
            case 7:
                this.fragment.setFilter(4);
                break;
            case 8:
                this.fragment.setFilter(5);
                break;
            case 9:
                this.fragment.setFilter(6);
                break;
            default:
                this.fragment.setFilter(7);
        }

    }
}

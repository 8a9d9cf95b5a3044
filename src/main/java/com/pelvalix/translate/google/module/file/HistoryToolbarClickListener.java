/*
 * One listener class serves three search-bar buttons, chosen by the kind given at construction,
 * and every kind other than 0 and 1 runs the export branch. The work is done through
 * HistoryFragment's fields and its applyFilters and showToast methods, and the format choice is
 * handled by DialogClickHandler.
 */
package com.pelvalix.translate.google.module.file;

import android.app.AlertDialog;
import android.view.View;

import com.pelvalix.translate.google.R;

import unnamed.DialogClickHandler;

/**
 * The history page's search-bar buttons: kind 0 clears the search text, kind 1 flips the order
 * between newest and oldest first, kind 2 asks for the export format (text or CSV).
 */
public final class HistoryToolbarClickListener implements View.OnClickListener {
    public final HistoryFragment fragment;
    public final int kind;

    public HistoryToolbarClickListener(HistoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.binding.searchInput.setText("");
                break;
            case 1:
                // isSearchEnabled is used as the sort flag, with true meaning newest first. It is
                // flipped before the toast and applyFilters so that both use the new order.
                fragment.isSearchEnabled = !fragment.isSearchEnabled;
                fragment.showToast(fragment.getString(fragment.isSearchEnabled ? R.string.sort_newest_first : R.string.sort_oldest_first));
                fragment.applyFilters();
                break;
            default:
                // The check uses filteredItems, so an active filter that matches nothing also
                // blocks the export.
                if (fragment.filteredItems.isEmpty()) {
                    fragment.showToast(fragment.getString(R.string.export_empty));
                    return;
                }
                String[] formats = {fragment.getString(R.string.export_format_txt), fragment.getString(R.string.export_format_csv)};
                // The chosen index goes to DialogClickHandler with kind 2.
                new AlertDialog.Builder(fragment.requireContext()).setTitle(R.string.export_format_title).setItems(formats, new DialogClickHandler(fragment, 2)).show();
                break;
        }
    }
}

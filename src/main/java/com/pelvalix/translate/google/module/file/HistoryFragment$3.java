package com.pelvalix.translate.google.module.file;

import android.text.Editable;
import android.text.TextWatcher;

class HistoryFragment$3 implements TextWatcher {
    public final HistoryFragment fragment;

    public HistoryFragment$3(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The query is trimmed, so a query of only spaces means no search. imageTop is hidden
        // (GONE) while the query is empty and shown otherwise.
        String query = s.toString().trim();
        fragment.searchQuery = query;
        fragment.binding.imageTop.setVisibility(query.isEmpty() ? 8 : 0);
        fragment.applyFilters();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

/*
 * Watches the history search box: after each edit it stores the trimmed text as the fragment's
 * search query, shows the favorite icon only while that query is non-empty, and rebuilds the
 * visible list so the new filter takes effect at once.
 */
package com.pelvalix.translate.google.module.history;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelvalix.translate.google.databinding.FragmentTranslationHistoryV4Binding;

class TranslationHistoryFragmentV4$1 implements TextWatcher {

    public final TranslationHistoryFragmentV4 fragment;

    public TranslationHistoryFragmentV4$1(TranslationHistoryFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        TranslationHistoryFragmentV4 fragment = this.fragment;
        String query = editable.toString().trim();
        // The query is stored trimmed, so leading or trailing spaces never narrow the search;
        // matchesQuery lower-cases it later.
        fragment.searchQuery = query;
        ((FragmentTranslationHistoryV4Binding) fragment.binding).favoriteIcon.setVisibility(query.isEmpty() ? 8 : 0);
        fragment.refreshList();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class InputTextWatcher implements TextWatcher {
    public final TranslationHistoryFragment owner;

    public InputTextWatcher(TranslationHistoryFragment translationHistoryFragment) {
        this.owner = translationHistoryFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Trimmed so that a whitespace-only query counts as empty.
        String trim = editable.toString().trim();
        TranslationHistoryFragment translationHistoryFragment = this.owner;
        // The query is stored before refreshList so the refresh sees it. The icon is hidden
        // when the query is empty and shown otherwise.
        translationHistoryFragment.searchQuery = trim;
        translationHistoryFragment.mViewDataBinding.clearIcon.setVisibility(translationHistoryFragment.searchQuery.isEmpty() ? View.GONE : View.VISIBLE);
        translationHistoryFragment.refreshList();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}

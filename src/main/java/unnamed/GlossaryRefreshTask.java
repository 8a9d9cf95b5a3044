package unnamed;

import com.pelvalix.translate.google.module.setting.glossary.GlossaryFragment;

/**
 * Runs the glossary search again with the text in the search box, after a clear (kind 0), a
 * delete (kind 1) or an edit (kind 2).
 */
public final class GlossaryRefreshTask implements Runnable {
    public final GlossaryFragment fragment;
    public final int kind;

    public GlossaryRefreshTask(GlossaryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!fragment.isAdded() || fragment.binding == null) {
            return;
        }
        String query = fragment.binding.searchEditText.getText().toString().trim();
        fragment.searchGlossary(query.isEmpty() ? null : query);
    }
}

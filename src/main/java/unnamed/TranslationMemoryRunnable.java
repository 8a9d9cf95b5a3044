/*
 * Runs one of several UI actions on a TranslationMemoryFragment, chosen by caseIndex, and acts
 * only while the fragment is added. Cases 0, 2 and the default all reapply the filter from the
 * current search text. Case 1 clears the filter, and case 3 shows the import-failure message.
 */
package unnamed;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.FragmentTranslationMemoryBinding;
import com.pelvalix.translate.google.module.setting.tm.TranslationMemoryFragment;

public final class TranslationMemoryRunnable implements Runnable {
    public final int caseIndex;
    public final TranslationMemoryFragment fragment;

    public TranslationMemoryRunnable(TranslationMemoryFragment translationMemoryFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = translationMemoryFragment;
    }

    @Override
    public final void run() {
        // Stays null unless the trimmed input has text, so applyFilter receives null rather than a
        // blank string. For example, "  tea " becomes "tea" and "   " becomes null.
        String filter = null;
        switch (this.caseIndex) {
            case 0:
                // The isAdded guard keeps binding access and getString away from a detached
                // fragment. When the fragment is detached, the action is dropped rather than
                // deferred.
                if (this.fragment.isAdded()) {
                    String input = this.fragment.binding.inputEditText.getText().toString().trim();
                    if (!input.isEmpty()) {
                        filter = input;
                    }
                    this.fragment.applyFilter(filter);
                    return;
                }
                return;
            case 1:
                if (this.fragment.isAdded()) {
                    this.fragment.applyFilter(null);
                    return;
                }
                return;
            case 2:
                if (this.fragment.isAdded()) {
                    String input = this.fragment.binding.inputEditText.getText().toString().trim();
                    if (!input.isEmpty()) {
                        filter = input;
                    }
                    this.fragment.applyFilter(filter);
                    return;
                }
                return;
            case 3:
                if (this.fragment.isAdded()) {
                    // The message is resolved from resources at run time, which is only done while
                    // the fragment is added.
                    this.fragment.showToast(this.fragment.getString(R.string.tm_import_failed));
                    return;
                }
                return;
            default:
                if (this.fragment.isAdded()) {
                    String input = this.fragment.binding.inputEditText.getText().toString().trim();
                    if (!input.isEmpty()) {
                        filter = input;
                    }
                    this.fragment.applyFilter(filter);
                    return;
                }
                return;
        }
    }
}

/*
 * Runnable that reports an export outcome as a toast on the fragment. A positive count shows the
 * success message with that count; zero or less shows the empty-export message.
 */
package unnamed;

import com.pelvalix.translate.google.R;

public final class ExportResultTask implements Runnable {
    public final TranslationMemoryFragment translationMemoryFragment;
    public final int exportCount;

    public ExportResultTask(
            TranslationMemoryFragment translationMemoryFragment,
            int exportCount) {
        this.translationMemoryFragment = translationMemoryFragment;
        this.exportCount = exportCount;
    }

    @Override
    public final void run() {
        // getString needs the fragment to be attached, so a task that runs after the fragment has
        // left its host does nothing.
        if (!translationMemoryFragment.isAdded()) {
            return;
        }

        if (exportCount > 0) {
            translationMemoryFragment.showToast2(
                    translationMemoryFragment.getString(R.string.tm_export_success, exportCount)
            );
        } else {
            translationMemoryFragment.showToast2(
                translationMemoryFragment.getString(R.string.tm_export_empty));
        }
    }
}

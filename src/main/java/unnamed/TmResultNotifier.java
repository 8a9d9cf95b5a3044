/*
 * Runnable that reports the outcome of a translation-memory export (type 0) or import (any other
 * type) as a toast on a TranslationMemoryFragment. If the fragment is no longer added, running it
 * shows nothing.
 */
package unnamed;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.setting.tm.TranslationMemoryFragment;

public final class TmResultNotifier implements Runnable {
    public final int type;
    /**
     * Number of entries handled. Only whether it is above zero decides the message, and a positive
     * value is also formatted into the success text.
     */
    public final int count;
    public final TranslationMemoryFragment fragment;

    public TmResultNotifier(TranslationMemoryFragment fragment, int count, int type) {
        this.type = type;
        this.fragment = fragment;
        this.count = count;
    }

    // Reports the result of a translation memory export (type 0) or import
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                TranslationMemoryFragment translationMemoryFragment = this.fragment;
                int exportedCount = this.count;
                // isAdded guards the getString and showToast calls, since getString needs an
                // attached fragment.
                if (translationMemoryFragment.isAdded()) {
                    // Zero and negative counts both show the empty message. For example, count 0
                    // gives tm_export_empty and count 12 gives tm_export_success formatted with
                    // 12.
                    if (exportedCount > 0) {
                        translationMemoryFragment.showToast(translationMemoryFragment.getString(R.string.tm_export_success, Integer.valueOf(exportedCount)));
                        return;
                    } else {
                        translationMemoryFragment.showToast(translationMemoryFragment.getString(R.string.tm_export_empty));
                        return;
                    }
                }
                return;
            default:
                TranslationMemoryFragment translationMemoryFragment2 = this.fragment;
                int importedCount = this.count;
                if (translationMemoryFragment2.isAdded()) {
                    if (importedCount > 0) {
                        translationMemoryFragment2.showToast(translationMemoryFragment2.getString(R.string.tm_import_success, Integer.valueOf(importedCount)));
                        // Only a successful import reapplies the filter, with null as its
                        // argument. A count of 0 or below shows tm_import_failed and leaves the
                        // filter untouched.
                        translationMemoryFragment2.applyFilter(null);
                        return;
                    }
                    translationMemoryFragment2.showToast(translationMemoryFragment2.getString(R.string.tm_import_failed));
                    return;
                }
                return;
        }
    }
}

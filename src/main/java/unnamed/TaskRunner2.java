/*
 * Runnable that carries two objects and a kind byte. Only kind 0 has behavior: it applies a
 * language list to a language selector dialog, and every other kind returns without doing
 * anything.
 */
package unnamed;

import java.util.List;

public final class TaskRunner2 implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;

    public TaskRunner2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                LanguageSelectorDialog languageSelectorDialog = (LanguageSelectorDialog) this.first;
                List languages = (List) this.second;
                // Clears the dialog's pending-update reference first, so the dialog stops pointing
                // at this runnable even when no adapter exists.
                languageSelectorDialog.pendingUpdate = null;
                LanguageListAdapter2 planAdapterBase = languageSelectorDialog.adapter;
                if (planAdapterBase != null) {
                    // The list goes to the adapter only if one has been set; otherwise it is
                    // discarded.
                    planAdapterBase.setItems(languages);
                }
                return;
            }
        }
    }
}

/*
 * Applies a language list to a BottomLanguageDialog, either through the dialog's updateAdapterList
 * or by submitting the list straight to its adapter.
 */
package unnamed;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.pelvalix.translate.google.module.pop.BottomLanguageDialog;

import java.util.List;

public final class LanguageDialogTask implements Runnable {
    public final int type;
    public final BottomLanguageDialog dialog;
    public final List languages;

    public LanguageDialogTask(BottomLanguageDialog bottomLanguageDialog, List list, int type) {
        this.type = type;
        this.dialog = bottomLanguageDialog;
        this.languages = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                this.dialog.updateAdapterList(this.languages);
                return;
            default:
                // pendingUpdate is cleared first, even when the adapter is null and nothing is
                // submitted.
                this.dialog.pendingUpdate = null;
                BaseQuickAdapter adapter = this.dialog.languageAdapter;
                if (adapter != null) {
                    adapter.submitList(this.languages);
                }
                return;
        }
    }
}

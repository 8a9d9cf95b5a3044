/*
 * Serves several controls of the app selector dialog with one click listener class, and the index
 * fixed at construction picks the action on each click: clear the chosen app and close, empty the
 * search box, or just close. It works on the dialog's fields directly, checking the icon, listener
 * and search box for null but not the adapter or context.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mg.translation.story.AppContextManager;
import com.pelvalix.translate.google.module.pop.AppSelectorDialog;

/// AppSelectorClickListener handles app selector click actions.
public final class AppSelectorClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final AppSelectorDialog dialog;

    public AppSelectorClickListener(AppSelectorDialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                // The stored choice and the adapter's selection are cleared before the listener is
                // told, and the dialog closes only after that.
                AppContextManager.getInstance(dialog.context).clearSelectedApp();
                dialog.adapter.setSelectedPackage(null);
                ImageView noneSelectedIcon = dialog.checkIcon;
                if (noneSelectedIcon != null) {
                    // The icon shows that no app is selected.
                    noneSelectedIcon.setVisibility(View.VISIBLE);
                }
                AppSelectorDialog.OnAppSelectedListener listener = dialog.listener;
                if (listener != null) {
                    listener.onSelectionCleared();
                }
                dialog.dismiss();
                break;
            }
            case 1: {
                TextView searchInput = dialog.searchInput;
                if (searchInput != null) {
                    searchInput.setText("");
                }
                break;
            }
            default:
                dialog.dismiss();
                break;
        }
    }
}

/*
 * Handles clicks in a bottom dialog for choosing the translation type, where the selector decides
 * whether a click closes the dialog or switches it to one of three tabs.
 */
package unnamed;

import android.view.View;

import com.pelvalix.translate.google.module.pop.BottomTranslateTypeDialog;

public final class TranslateTypeClickListener implements View.OnClickListener {
    public final int selector;
    public final BottomTranslateTypeDialog dialog;

    public TranslateTypeClickListener(BottomTranslateTypeDialog bottomTranslateTypeDialog, int selector) {
        this.selector = selector;
        this.dialog = bottomTranslateTypeDialog;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 dismisses the dialog, 1 selects tab 0, 2 selects tab 1 and any other value
        // selects tab 2, so each tab index is one below its selector.
        switch (this.selector) {
            default: {
                this.dialog.selectTab(2);
                return;
            }
            case 2: {
                this.dialog.selectTab(1);
                return;
            }
            case 1: {
                this.dialog.selectTab(0);
                return;
            }
            case 0: 
        }
        this.dialog.dismiss();
    }
}

/*
 * Click handler shared by a function intro dialog's buttons, with the type code deciding which
 * action runs. Every branch ends by dismissing the dialog, and when a listener is set it is called
 * before the dismiss, while the dialog's fields are still readable.
 */
package unnamed;

import android.view.View;

import com.pelvalix.translate.google.dialog.FunctionIntroDialog;

public final class FunctionIntroClickListener implements View.OnClickListener {
    public final int type;
    public final FunctionIntroDialog dialog;

    public FunctionIntroClickListener(FunctionIntroDialog functionIntroDialog, int i) {
        this.type = i;
        this.dialog = functionIntroDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        FunctionIntroDialog functionIntroDialog = this.dialog;
        switch (i) {
            // Code 0 just closes the dialog and notifies no listener.
            case 0:
                int dialogType = FunctionIntroDialog.DIALOG_TYPE;
                functionIntroDialog.dismiss();
                return;
            case 1:
                // Code 1 reports the dialog's selected function to its action listener; a null
                // listener is skipped and the dialog still closes.
                FunctionIntroDialog.OnActionListener onActionListener = functionIntroDialog.actionListener;
                if (onActionListener != null) {
                    onActionListener.onFunctionChosen(functionIntroDialog.selectedFunction);
                }
                functionIntroDialog.dismiss();
                return;
            default:
                // Any code other than 0 or 1 triggers the primary action instead.
                FunctionIntroDialog.OnActionListener onActionListener2 = functionIntroDialog.actionListener;
                if (onActionListener2 != null) {
                    onActionListener2.onPrimaryAction();
                }
                functionIntroDialog.dismiss();
                return;
        }
    }
}

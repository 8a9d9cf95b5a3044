/*
 * One click listener serves the three buttons of an app-mismatch dialog, and the kind fixed at
 * construction picks the branch. Every branch plays the dialog's exit animation on its root and
 * content views, with the dialog's onLayoutChanged as the follow-up step, and then reports to the
 * dialog's listener if one is set. Kinds 0 and 1 report a cancel. Every other kind reports a
 * confirm. Kind 1 and the default branch first pulse the button that was pressed.
 */
package unnamed;

import android.view.View;

import com.mg.translation.databinding.DialogAppMismatchBinding;
import com.mg.translation.floatview.AppMismatchDialogView;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.FloatWindowManager;

public final class AppMismatchClickListener implements View.OnClickListener {
    public final AppMismatchDialogView view;
    public final int kind;

    public AppMismatchClickListener(AppMismatchDialogView dialogView, int kind) {
        this.kind = kind;
        this.view = dialogView;
    }

    @Override
    public final void onClick(View clicked) {
        // Kind 0 skips the press pulse, so it suits a dismissal that has no button to animate.
        switch (this.kind) {
            case 0: {
                AppMismatchDialogView dialogView = this.view;
                int dialogType = AppMismatchDialogView.DEFAULT_TYPE;
                DialogAppMismatchBinding viewBinding = dialogView.binding;
                dialogView.animateOutThen(viewBinding.root, viewBinding.dialogContent, dialogView::onLayoutChanged);
                FloatWindowManager.AppMismatchDialogListener listener = dialogView.listener;
                // With no listener set, the dialog still animates out, but nothing hears the
                // result.
                if (listener != null) {
                    listener.onCancel();
                    return;
                }
                return;
            }
            case 1: {
                AppMismatchDialogView dialogView = this.view;
                BaseFloatView.playPressPulse(dialogView.binding.btnCancel);
                DialogAppMismatchBinding viewBinding = dialogView.binding;
                dialogView.animateOutThen(viewBinding.root, viewBinding.dialogContent, dialogView::onLayoutChanged);
                FloatWindowManager.AppMismatchDialogListener listener = dialogView.listener;
                if (listener != null) {
                    listener.onCancel();
                    return;
                }
                return;
            }
            // Any kind other than 0 or 1, negatives included, lands here. It is the only path that
            // calls onConfirm.
            default: {
                AppMismatchDialogView dialogView = this.view;
                BaseFloatView.playPressPulse(dialogView.binding.btnContinue);
                DialogAppMismatchBinding viewBinding = dialogView.binding;
                dialogView.animateOutThen(viewBinding.root, viewBinding.dialogContent, dialogView::onLayoutChanged);
                FloatWindowManager.AppMismatchDialogListener listener = dialogView.listener;
                if (listener != null) {
                    listener.onConfirm();
                    return;
                }
                return;
            }
        }
    }
}

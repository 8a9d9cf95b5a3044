/*
 * Handles the three clickable parts of the need-select-app floating dialog. Every path closes the
 * dialog with an animation over its root and content layouts and passes a
 * NeedSelectAppDialogAction built with code 2. Mode 0 only closes the dialog. Mode 1 first plays
 * the click effect on the cancel button. Any other mode plays the click effect on the confirm
 * button and then notifies the dialog's listener.
 */
package unnamed;

import android.view.View;

import com.mg.translation.databinding.TranslationNeedSelectAppDialogBinding;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.NeedSelectAppDialogView;

public final class NeedSelectAppClickListener implements View.OnClickListener {
    public final NeedSelectAppDialogView dialogView;
    public final int mode;

    public NeedSelectAppClickListener(NeedSelectAppDialogView dialogView, int mode) {
        this.mode = mode;
        this.dialogView = dialogView;
    }

    @Override
    public final void onClick(View view) {
        NeedSelectAppDialogView dialogView = this.dialogView;

        switch (this.mode) {
            case 0: {
                TranslationNeedSelectAppDialogBinding binding = dialogView.binding;
                dialogView.dismissWithAnimation(binding.rootLayout, binding.contentLayout, new NeedSelectAppDialogAction(dialogView, 2));
                break;
            }
            case 1: {
                TranslationNeedSelectAppDialogBinding binding = dialogView.binding;
                BaseFloatView.applyClickEffect(binding.cancelBtn);
                dialogView.dismissWithAnimation(binding.rootLayout, binding.contentLayout, new NeedSelectAppDialogAction(dialogView, 2));
                break;
            }
            default: {
                TranslationNeedSelectAppDialogBinding binding = dialogView.binding;
                BaseFloatView.applyClickEffect(binding.confirmBtn);
                dialogView.dismissWithAnimation(binding.rootLayout, binding.contentLayout, new NeedSelectAppDialogAction(dialogView, 2));
                // The listener is optional, so confirming without one still closes the dialog.
                // When a listener is set, onConfirm runs right after dismissWithAnimation returns.
                NeedSelectAppDialogView.NeedSelectAppDialogListener listener = dialogView.listener;
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            }
        }
    }
}

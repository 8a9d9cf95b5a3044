/*
 * Static shortcuts that fill a UnifiedDialog.Builder with a title, a message, button texts and
 * wrapped listeners, then show the dialog. The confirm and callback variants return the shown
 * dialog. The OK/Cancel variant takes both button labels from resources and returns nothing. The
 * dismissable variant shows a single acknowledge button and can run a callback on dismiss.
 */
package unnamed;

import android.content.Context;

import com.pelvalix.translate.google.R;

public final class DialogHelper {
    public static String getAckButtonText(Context ctx) {
        String string = ctx.getString(R.string.dialog_ack);
        // An empty acknowledge string from resources falls back to the platform OK label, so the
        // button does not end up without text.
        return string.isEmpty() ? ctx.getString(android.R.string.ok) : string;
    }

    public static UnifiedDialog createConfirmDialog(Context ctx, CharSequence title, CharSequence message, CharSequence positiveText, String negativeText, boolean isDanger, UnifiedDialog.OnClickListener onPositive, UnifiedDialog.OnClickListener onNegative) {
        UnifiedDialog.Builder b = new UnifiedDialog.Builder(ctx);
        b.title = title;
        b.message = message;
        b.destructiveConfirm = isDanger;
        b.positiveText = positiveText;
        b.positiveListener = new ActionDispatcher(onPositive);
        b.negativeText = negativeText;
        b.negativeListener = new MultiListener(onNegative);
        return b.show();
    }

    public static UnifiedDialog createDialogWithCallback(Context ctx, String title, String message, String positiveText, String negativeText, UnifiedDialog.OnClickListener onPositive, UnifiedDialog.OnClickListener onNegative) {
        UnifiedDialog.Builder b = new UnifiedDialog.Builder(ctx);
        b.title = title;
        b.message = message;
        b.positiveText = positiveText;
        b.positiveListener = new CallbackWrapper(onPositive, (byte) 3);
        b.negativeText = negativeText;
        b.negativeListener = new ModuleDialogBridge(onNegative);
        return b.show();
    }

    public static void showOkCancelDialog(Context ctx, String title, String message, UnifiedDialog.OnClickListener onPositive) {
        UnifiedDialog.Builder b = new UnifiedDialog.Builder(ctx);
        b.title = title;
        b.message = message;
        b.positiveText = ctx.getString(R.string.translate_ok);
        b.positiveListener = new CallbackWrapper(onPositive, (byte) 3);
        b.negativeText = ctx.getString(R.string.translate_cancel);
        // Cancel gets a ValueUtils listener rather than a caller callback, because this method
        // takes no callback for the negative button.
        b.negativeListener = new ValueUtils();
        b.show();
    }

    public static UnifiedDialog showDismissableDialog(Context ctx, CharSequence message, Runnable onDismiss) {
        UnifiedDialog.Builder b = new UnifiedDialog.Builder(ctx);
        b.message = message;
        String string = getAckButtonText(ctx);
        b.positiveText = string;
        b.positiveListener = new ValueUtils();
        b.hideCancel = true;
        // build() is used here instead of show() so the dismiss listener is attached before the
        // dialog appears.
        UnifiedDialog dialog = b.build();
        // A null onDismiss simply leaves the dialog without a dismiss listener.
        if (onDismiss != null) {
            dialog.setOnDismissListener(new DismissRunnableListener(onDismiss));
        }
        dialog.show();
        return dialog;
    }
}

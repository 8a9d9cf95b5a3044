package unnamed;

import android.content.DialogInterface;

/**
 * If dismissed before a result was delivered, we mark it as a cancel event.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    /**
     * Controller whose pending request is cancelled when the dialog is dismissed.
     */
    public final DialogController host;

    public DialogDismissListener(DialogController host) {
        this.host = host;
    }

    @Override
    public final void onDismiss(DialogInterface unused) {
        DialogController host = this.host;
        // CANCELLED is delivered at most once. It is sent only when a task is pending, and the
        // flag then blocks any later result.
        if (!host.resultDelivered) {
            DialogTask task = host.pendingTask;
            if (task != null) {
                task.callback.onResult(DialogResult.Status.CANCELLED);
                host.resultDelivered = true;
            }
        }
        // The pending task is cleared on every dismissal, whether or not a cancel was sent.
        host.pendingTask = null;
    }
}

package unnamed;

/**
 * Posted by the result dialog after its display time (kind 2): closes the dialog if it is still
 * shown.
 */
public final class DelayedDialogTask implements Runnable {
    public final TranslationResultDialog dialog;
    public final byte kind;

    public DelayedDialogTask(TranslationResultDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (dialog.isAttachedToWindow()) {
            dialog.onLayoutChanged();
        }
    }
}

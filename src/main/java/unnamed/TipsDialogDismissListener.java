package unnamed;

import android.content.DialogInterface;

/**
 * Dismiss listener of the file screen's cancel-confirm dialog. launchActivity keeps its target
 * while the dialog shows; once the dialog closes, the target is launched here, unless a newer
 * request (generation) or a release came in between.
 */
public final class TipsDialogDismissListener implements DialogInterface.OnDismissListener {
    public final FileTranslateFragment fragment;
    public final UnifiedDialog dialog;

    public TipsDialogDismissListener(FileTranslateFragment fragment, UnifiedDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        FileTranslateFragment fragment = this.fragment;
        if (fragment.tipsDialog != this.dialog) {
            return;
        }
        fragment.tipsDialog = null;
        Class<?> targetClass = fragment.pendingTargetClass;
        fragment.pendingTargetClass = null;
        if (targetClass != null && !fragment.released && fragment.pendingGeneration == fragment.generation && fragment.isAdded()) {
            fragment.launchActivity(targetClass);
        }
    }
}

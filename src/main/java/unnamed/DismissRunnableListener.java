/*
 * Adapts a Runnable to a dialog dismiss listener and runs it on every dismiss callback.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissRunnableListener implements android.content.DialogInterface.OnDismissListener {
    public final Runnable onDismissAction;

    public DismissRunnableListener(Runnable onDismissAction) {
        this.onDismissAction = onDismissAction;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.onDismissAction.run();
    }
}

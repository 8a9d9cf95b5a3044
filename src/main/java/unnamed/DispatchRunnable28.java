/*
 * Runnable that dispatches on a kind byte to act on a target with an argument. Only kind 1 does
 * any work; every other kind returns at once.
 */
package unnamed;

import com.pelvalix.translate.google.view.FoldAwareScrollView;

public final class DispatchRunnable28 implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable28(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 1:
                FoldAwareScrollView foldAwareScrollView = (FoldAwareScrollView) target;
                TabletLayoutHelper tabletLayoutHelper = (TabletLayoutHelper) argument;
                // Both the fold observer and the columns wrapper must exist; otherwise nothing is
                // reset.
                if (foldAwareScrollView.foldObserver != null && tabletLayoutHelper.columnsWrapper != null) {
                    // Clearing the folded state before turning tablet mode off leaves the helper
                    // in the unfolded, single-column state.
                    tabletLayoutHelper.foldedState = Boolean.FALSE;
                    tabletLayoutHelper.setTabletMode(false);
                    // The lambda reads targetScrollY when the posted message runs, not at posting
                    // time, so a later assignment still takes effect.
                    foldAwareScrollView.post(() -> foldAwareScrollView.scrollTo(0, foldAwareScrollView.targetScrollY));
                    return;
                }
                return;
        }
    }
}

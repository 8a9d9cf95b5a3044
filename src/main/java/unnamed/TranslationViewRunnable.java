/*
 * Wraps a fade-out of a TranslationView as a Runnable. caseIndex 0 fades the view unconditionally.
 * Any other value first checks that the view is still attached to a window, so a callback that
 * runs after the view has been removed does nothing.
 */
package unnamed;

import com.mg.translation.floatview.TranslationView;

public final class TranslationViewRunnable implements Runnable {
    public final int caseIndex;
    public final TranslationView it;

    public TranslationViewRunnable(TranslationView view, int caseIndex) {
        this.caseIndex = caseIndex;
        this.it = view;
    }

    @java.lang.Override()
    public final void run() {
        switch (caseIndex) {
            case 0: {
                it.fadeOut();
                return;
            }
            default: {
                int DEFAULT_FLAG = TranslationView.DEFAULT_FLAG;
                boolean attachedToWindow = it.isAttachedToWindow();
                if (attachedToWindow) {
                    it.fadeOut();
                }
                return;
            }
        }
    }
}

/*
 * Starts a translation for a text preview fragment when run, but only if the fragment is still
 * added and no translation is already in progress.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.text.TextPreviewFragment;

public final class TextPreviewRefreshRunnable implements Runnable {
    public final int kind;
    public final TextPreviewFragment fragment;

    public TextPreviewRefreshRunnable(TextPreviewFragment textPreviewFragment, int kind) {
        this.kind = kind;
        this.fragment = textPreviewFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches run the same check, so kind does not change the behaviour; the guard stops
        // the run from acting on a fragment that is no longer added, or from starting a second
        // translation while one is underway.
        switch (this.kind) {
            case 0:
                if (this.fragment.isAdded() && !this.fragment.translating) {
                    this.fragment.translate();
                    return;
                }
                return;
            default:
                if (this.fragment.isAdded() && !this.fragment.translating) {
                    this.fragment.translate();
                    return;
                }
                return;
        }
    }
}

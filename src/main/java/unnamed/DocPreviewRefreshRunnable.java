/*
 * Deferred task that starts translation in the preview fragment unless the fragment is no longer
 * added or a translation is already running. Both modes run identical checks, so the mode value
 * makes no difference.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.doc.DocPreviewFragment;

public final class DocPreviewRefreshRunnable implements Runnable {

    public final int mode;
    public final DocPreviewFragment fragment;

    public DocPreviewRefreshRunnable(DocPreviewFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch(mode) {
            case 0:
                // The checks are made when the task runs, not when it is created, because the
                // fragment may have been detached in the meantime.
                if (!fragment.isAdded() || fragment.translating) {
                    return;
                }
                fragment.startTranslation();
                return;
            default:
                DocPreviewFragment docPreviewFragment = fragment;
                if (!docPreviewFragment.isAdded() || docPreviewFragment.translating) {
                    return;
                }
                docPreviewFragment.startTranslation();
                return;
        }
    }
}

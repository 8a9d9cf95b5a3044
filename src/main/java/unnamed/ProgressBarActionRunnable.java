/*
 * Binds one progress bar to one of four static ContentLoadingProgressBar methods as a Runnable:
 * kinds 0, 1 and 2 call d, c and a, and every other kind calls b. The bar is held in a final
 * field, so the same instance can be posted and run again later against that bar.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarActionRunnable implements Runnable {
    public final int kind;
    public final ContentLoadingProgressBar progressBar;

    public ProgressBarActionRunnable(ContentLoadingProgressBar progressBar, int kind) {
        this.kind = kind;
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ContentLoadingProgressBar.d(progressBar);
                break;
            case 1:
                ContentLoadingProgressBar.c(progressBar);
                break;
            case 2:
                ContentLoadingProgressBar.a(progressBar);
                break;
            default:
                ContentLoadingProgressBar.b(progressBar);
                break;
        }
    }
}

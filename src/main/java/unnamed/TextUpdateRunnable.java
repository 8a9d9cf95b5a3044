/*
 * Posted task that sets the file-translation progress text to a string resource, but only for the
 * request it was created for.
 */
package unnamed;

import android.widget.TextView;

public final class TextUpdateRunnable implements Runnable {
    public final FileTranslateFragment fragment;
    public final int position;
    public final int textResId;

    public TextUpdateRunnable(FileTranslateFragment fragment, int position, int textResId) {
        this.fragment = fragment;
        this.position = position;
        this.textResId = textResId;
    }

    @Override
    public final void run() {
        FileTranslateFragment fragment = this.fragment;
        // Every check must hold, so a task that runs late after the fragment detached, finished
        // processing or started a newer request is dropped. This keeps stale text from overwriting
        // current progress.
        if (fragment.isAdded() && fragment.mViewDataBinding != null && fragment.processing && fragment.isCurrentRequest(this.position)) {
            TextView view = fragment.mViewDataBinding.progressText;
            if (view != null) {
                view.setText(this.textResId);
            }
        }
    }
}

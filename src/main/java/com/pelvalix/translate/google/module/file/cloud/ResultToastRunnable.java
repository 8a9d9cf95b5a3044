/*
 * Hides the progress UI and shows a long toast with the given message. It acts only if the session
 * it was created for is still running and the fragment still has a local file path.
 */
package com.pelvalix.translate.google.module.file.cloud;

import android.content.Context;
import android.widget.Toast;

public final class ResultToastRunnable implements Runnable {

    /**
     * The context for the toast is passed in by the creator rather than read from the fragment at
     * run time.
     */
    public final Context context;
    public final CloudTranslateListener owner;
    public final CloudTranslateFragment.ActiveTranslateSession session;
    public final String message;

    public ResultToastRunnable(CloudTranslateListener owner,
                               CloudTranslateFragment.ActiveTranslateSession session, Context context, String message) {
        this.owner = owner;
        this.session = session;
        this.context = context;
        this.message = message;
    }

    @Override
    public final void run() {
        if (this.session.running && this.owner.fragment.localFilePath != null) {
            this.owner.fragment.hideProgress();
            Toast.makeText(this.context, this.message, Toast.LENGTH_LONG).show();
        }
    }
}

/*
 * Receives logEvent calls and, ignoring their arguments, posts a CallbackRunnable of kind 4 for
 * this handler onto the activity's UI thread.
 */
package unnamed;

import com.pelvalix.translate.google.module.text.ProcessTextActivity;

public final class ProcessTextResultHandler extends AdParsingUtils {

    public final ProcessTextActivity activity;

    public ProcessTextResultHandler(ProcessTextActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final void logEvent(int i, String str, String str2) {
        CallbackRunnable runnable = new CallbackRunnable(this, (byte) 4);
        this.activity.runOnUiThread(runnable);
    }
}

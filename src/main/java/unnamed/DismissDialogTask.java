package unnamed;

import com.pelvalix.translate.google.R;

/**
 * Posted on the translation overlay by its speech callback (PostingCallback, kind 0) when speaking
 * the result fails: the overlay's listener gets voice_not_support_str, as for a target language
 * that cannot be spoken.
 */
public final class DismissDialogTask implements Runnable {
    public final Object target;
    public final byte kind;

    public DismissDialogTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TranslationView view = ((PostingCallback) this.target).handler;
        // The listener may be null, in which case nothing happens.
        if (view.listener != null) {
            view.listener.onResult(view.context.getString(R.string.voice_not_support_str));
        }
    }
}

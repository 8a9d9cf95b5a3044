package unnamed;

import android.content.Context;

/**
 * The warm-up run on the disk executor (kind 6): while the warmer still runs and its context is
 * alive, the translation manager is created, which loads the engines and their language lists.
 */
public final class WarmupTask implements Runnable {
    public final BackgroundWarmer warmer;
    public final byte kind;

    public WarmupTask(BackgroundWarmer warmer, byte kind) {
        this.warmer = warmer;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Context context = warmer.contextRef.get();
        if (context == null || !warmer.running.get()) {
            return;
        }
        TranslationManager.getInstance(context);
    }
}

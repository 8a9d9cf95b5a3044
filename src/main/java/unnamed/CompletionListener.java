package unnamed;

import android.media.MediaPlayer;


import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Treats the target as an AtomicBoolean and sets it to true once playback ends.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final Object target;
    public final int kind;

    public CompletionListener(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            default: {
                AtomicBoolean atomicBoolean = (AtomicBoolean)this.target;
                atomicBoolean.set(true);
                return;
            }
        }
    }
}

package unnamed;

import android.media.MediaPlayer;

import com.mg.translation.tts.EdgeTtsEngine;
import com.vungle.ads.internal.ui.view.AdVideoView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Kind 0 forwards completion to AdVideoView. Any other kind treats the target as an AtomicBoolean
 * and sets it to true once playback ends.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final Object target;
    public final int kind;

    public CompletionListener(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0: {
                AdVideoView.d((AdVideoView)this.target, mediaPlayer);
                return;
            }
            default: {
                AtomicBoolean atomicBoolean = (AtomicBoolean)this.target;
                String tag = EdgeTtsEngine.TAG;
                atomicBoolean.set(true);
                return;
            }
        }
    }
}

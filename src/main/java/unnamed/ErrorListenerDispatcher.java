/*
 * Implements the media player's error callback for two kinds of target, chosen by the index: 0
 * passes the error to a static method on the ad video view, and any other index sets an
 * AtomicBoolean.
 */
package unnamed;

import android.media.MediaPlayer;

import com.vungle.ads.internal.ui.view.AdVideoView;

import java.util.concurrent.atomic.AtomicBoolean;

/// ErrorListenerDispatcher handles player error reports.
public final class ErrorListenerDispatcher implements MediaPlayer.OnErrorListener {
    public final int caseIndex;
    public final Object target;

    public ErrorListenerDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        switch (caseIndex) {
            case 0: return AdVideoView.f((AdVideoView) target, mediaPlayer, i, i2);
            default:
                ((AtomicBoolean) target).set(true);
                return true;
        }
    }
}

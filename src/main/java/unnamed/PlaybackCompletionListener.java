/*
 * Moves shared playback state to COMPLETED when the MediaPlayer finishes, but only if it is still
 * PLAYING.
 */
package unnamed;

import android.media.MediaPlayer;

import java.util.concurrent.atomic.AtomicReference;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener
{
    public final AudioResult playbackState;
    public PlaybackCompletionListener(AudioResult p) { playbackState = p; }

    @Override
    public final void onCompletion(MediaPlayer mp)
    {
        AtomicReference ref = playbackState.current;
        AudioResult.State state;
        // The loop repeats only while the swap fails and the value still reads PLAYING; any other
        // state set meanwhile is left untouched.
        do { state = AudioResult.PLAYING; }
        while (!ref.compareAndSet(state, AudioResult.COMPLETED) && ref.get() == state);
    }
}

/*
 * Single-method callback that receives a playback position as a long.
 */
package unnamed;

public interface PlaybackListener {
    void onTick(long position);
}

/*
 * Base for a player that keeps one slot per event listener plus a released flag.
 */
package unnamed;

public abstract class ListenerSet implements PlayerEvents {
    public PlayerEvents.OnPreparedListener onPreparedListener;
    public PlayerEvents.OnCompletionListener onCompletionListener;
    public PlayerEvents.OnBufferingListener onBufferingListener;
    public PlayerEvents.OnSeekListener onSeekListener;
    public PlayerEvents.OnSizeChangedListener onSizeChangedListener;
    public PlayerEvents.OnErrorListener onErrorListener;
    public PlayerEvents.OnInfoListener onInfoListener;
    public boolean released;

    /**
     * Clears all seven listener slots so that no later callback reaches an old listener. The
     * released flag is left unchanged, so it has to be set separately.
     */
    public final void resetListeners() {
        this.onBufferingListener = null;
        this.onCompletionListener = null;
        this.onPreparedListener = null;
        this.onSeekListener = null;
        this.onSizeChangedListener = null;
        this.onErrorListener = null;
        this.onInfoListener = null;
    }
}

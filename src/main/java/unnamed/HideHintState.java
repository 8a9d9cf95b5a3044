package unnamed;

/**
 * The subtitle failure window: when it opened, and whether its hint was shown.
 */
public final class HideHintState {
    public enum HideAction {
        NONE,
        HIDE,
        HIDE_AND_HINT
    }

    /**
     * 0 means no failure since the last success.
     */
    public long firstFailureTime;
    public boolean hintShown;
}

package unnamed;

/**
 * Told whether a free Google engine's endpoint answered the probe that GoogleTranslateEngine.schedule
 * sent.
 */
public interface EngineCheckCallback {
    void onChecked(boolean reachable);
}

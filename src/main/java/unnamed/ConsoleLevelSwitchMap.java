/*
 * Lookup table from console message level ordinals to small case numbers for switch dispatch:
 * ERROR gives 1, WARNING 2, DEBUG 3, and any other level 0.
 */
package unnamed;

import android.webkit.ConsoleMessage;

public abstract class ConsoleLevelSwitchMap {
    public static final int[] $SwitchMap$android$webkit$ConsoleMessage$MessageLevel;

    static {
        int[] levels = new int[ConsoleMessage.MessageLevel.values().length];
        // Each entry is guarded, so a level missing at runtime is skipped instead of failing class
        // initialization.
        try {
            levels[ConsoleMessage.MessageLevel.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levels[ConsoleMessage.MessageLevel.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levels[ConsoleMessage.MessageLevel.DEBUG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$webkit$ConsoleMessage$MessageLevel = levels;
    }
}

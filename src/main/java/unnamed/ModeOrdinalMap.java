package unnamed;

// Maps ModeOption ordinals to the case numbers used by switches over it.
public abstract class ModeOrdinalMap {
    public static final int[] $SwitchMap$unnamed$ModeOption;

    static {
        int[] is = new int[ModeOption.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[1] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ModeOption = is;
    }
}

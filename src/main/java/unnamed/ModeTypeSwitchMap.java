package unnamed;

// Switch table that maps mode ordinals to case labels.
public abstract class ModeTypeSwitchMap {
    public static final int[] map;

    static {
        // Sized by the ModeType ordinal count. Ordinals that are never assigned stay 0 and fall to
        // the switch's default branch.
        int[] table = new int[ModeType.values(4).length];
        try {
            table[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[1] = 2;
        } catch (NoSuchFieldError e) {}
        map = table;
    }
}

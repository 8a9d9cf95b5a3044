/*
 * Builds lookup tables, one for each enum, that give constant slot i the number i+1. A switch can
 * then use 1-based case numbers instead of ordinals.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    /**
     * Filled in the order kind, corner, mode within the single class initializer. Slots that are
     * never assigned stay 0.
     */
    public static final int[] cornerMap;
    public static final int[] modeMap;
    public static final int[] kindMap;

    static {
        // The array length follows the enum's constant count, so any constant past index 3 keeps
        // 0, which no case number uses.
        int[] kindValues = new int[LayoutOptions.Kind.values().length];
        try {
            kindValues[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindValues[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindValues[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindValues[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        kindMap = kindValues;
        int[] cornerValues = new int[Corner.values().length];
        try {
            cornerValues[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cornerValues[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cornerValues[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            cornerValues[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        cornerMap = cornerValues;
        // Mode fills five slots, which give 1 through 5.
        int[] modeValues = new int[LayoutOptions.Mode.values().length];
        try {
            modeValues[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeValues[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeValues[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeValues[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeValues[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        modeMap = modeValues;
    }
}

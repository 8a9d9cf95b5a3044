/*
 * Lookup table from StatusTracker.Status ordinals to small case numbers, used to branch on a
 * status.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] switchMapField;
    static {
        int[] array = new int[StatusTracker.Status.values().length];
        try {
            // Ordinal 1 maps to 1 and ordinal 0 maps to 2. Any other ordinal stays 0.
            array[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            array[0] = 2;
        } catch (NoSuchFieldError ignored) {}
        switchMapField = array;
    }
}

/*
 * Ordinal lookup table, sized to the length of EnumValues.values(2), for switch statements.
 */
package unnamed;

public abstract class EnumSwitchMap {
    // switch 语句使用的序号映射表
    public static final int[] ORDINAL_MAP;

    static {
        int[] map = new int[EnumValues.values(2).length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        ORDINAL_MAP = map;
    }
}

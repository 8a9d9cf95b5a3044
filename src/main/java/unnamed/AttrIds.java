/*
 * Fixed array of three attribute resource ids kept as one constant.
 */
package unnamed;

public final class AttrIds {

    public static final int[] ATTR_IDS = new int[] {
        2130968744,
        2130968893,
        2130969751
    };
}

/*
 * Holds thirty public integer-array constants, several of them empty, which other code reads by
 * field name and index.
 */
package unnamed;

public final class StyleableAttrIds2 {

    /**
     * Empty arrays have length zero, so a loop over them runs no times and any index access
     * throws.
     */
    public static final int[] ATTR_IDS_01 = {};

    /**
     * final fixes only the array reference. Any code with access can still overwrite elements, and
     * every reader of the field sees such a change.
     */
    public static final int ATTR_IDS_02 [] = new int[]{
            16842931
    };

    public static final int ATTR_IDS_03[] = {
            16843071
    };

    /**
     * Each value keeps its position, so reordering the values changes what each index returns.
     */
    public static final int ATTR_IDS_04[] = {
            2130968661,    2130968668,    2130968833,    2130969244,    2130969894,    2130970071
    };

    public static final int ATTR_IDS_05[] = {
            2130969098,    2130969299
    };

    public static final int ATTR_IDS_06[] = {};


    public static final int ATTR_IDS_07[] = {
            16843033,
            2130969852,
            2130970053,
            2130970054
    };

    public static final int ATTR_IDS_08[] = {
            16843074,
            2130970046,
            2130970047,
            2130970048
    };

    public static final int ATTR_IDS_09[] = {
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };

    public static final int ATTR_IDS_10[] = {};

    public static final int ATTR_IDS_11[] = {};

    public static final int ATTR_IDS_12[] = {
            2130968630
    };

    public static final int ATTR_IDS_13[] = {
            16843016,
            2130968774,
            2130968775,
            2130968776
    };

    public static final int ATTR_IDS_14[] = {
            16843015,
            2130968737,
            2130968748,
            2130968749
    };

    public static final int ATTR_IDS_15[] = {};

    public static final int ATTR_IDS_16[] = {};

    public static final int ATTR_IDS_17[] = {
            16843436,
            16843437
    };

    public static final int ATTR_IDS_18[] = {
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };

    public static final int ATTR_IDS_19[] = {};

    public static final int ATTR_IDS_20[] = {};

    /**
     * 16843126 also appears in ATTR_IDS_24. The two arrays share the value but not their storage,
     * so editing one leaves the other unchanged.
     */
    public static final int ATTR_IDS_21[] = {
            16843126,
            16843465,
            2130969661
    };

    public static final int ATTR_IDS_22[] = {
            2130969663,
            2130969670
    };

    public static final int ATTR_IDS_23[] = {};

    public static final int ATTR_IDS_24[] = {
            16842930,
            16843126,
            16843131,
            16843362,
            2130969697
    };

    public static final int ATTR_IDS_25[] = {};

    public static final int ATTR_IDS_26[] = {};

    public static final int ATTR_IDS_27[] = {};

    public static final int ATTR_IDS_28[] = {
            16842752,
            16842970,
            2130969665,
            2130969668,
            2130970026
    };

    public static final int ATTR_IDS_29[] = {
            16842964,
            2130968670,
            2130968671
    };

    /**
     * 16842960 also appears in ATTR_IDS_18, and each array holds its own copy of it.
     */
    public static final int ATTR_IDS_30[] = {
            16842960,
            16842994,
            16842995
    };
}

/*
 * Holds a static int array whose first four slots are set when the class loads. Its length comes
 * from a KeysetEntry.compute expression, which must allow at least four slots.
 */
package unnamed;

public abstract class SeedTable {

    public static final int[] values = new int[KeysetEntry.compute(~1900553541 & 0x4db8228 | 0x402868d0, 0x71482545 & 0x44f3ca6c | 0x6a284dc5, -1735632017, 105645362) ^ 1887658390 % 1402961682];

    static {
        values[0] = 1023545143;
        values[1] = 398190786;
        values[2] = 81963201;
        values[3] = 777139846;
    }
}

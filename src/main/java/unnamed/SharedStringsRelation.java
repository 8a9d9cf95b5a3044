/*
 * Maps a tier number to its item limit and pack name, and builds an IllegalStateException from
 * appended values.
 */
package unnamed;

public final class SharedStringsRelation {

    /**
     * Tier 1 gives 100, tier 2 gives 500 and tier 3 gives 1500.
     */
    public static short getTierLimit(int item) {
        if (item != 1) {
            if (item != 2) {
                if (item != 3) {
                    // Any tier other than 1, 2 or 3 reaches throw null, which throws a
                    // NullPointerException.
                    throw null;
                } else {
                    return 1500;
                }
            } else {
                return 500;
            }
        } else {
            return 100;
        }
    }

    public static String getTierPackName(int item) {
        if (item != 1) {
            if (item != 2) {
                if (item != 3) {
                    throw null;
                } else {
                    return "comic_pack_bulk_1500";
                }
            } else {
                return "comic_pack_standard_500";
            }
        } else {
            return "comic_pack_basic_100";
        }
    }

    /**
     * Never returns normally; the message is the builder's whole text, including anything it held
     * before these three appends.
     */
    public static void throwIllegalState(StringBuilder sb, Object obj, Object obj2, Object obj3) {
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        String message = sb.toString();
        throw new IllegalStateException(message);
    }
}

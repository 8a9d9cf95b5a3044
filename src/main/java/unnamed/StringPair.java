/*
 * Immutable pair of strings; the getClass calls reject null for either one with
 * NullPointerException.
 */
package unnamed;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String str, String str2) {
        str.getClass();
        this.first = str;
        str2.getClass();
        this.second = str2;
    }
}

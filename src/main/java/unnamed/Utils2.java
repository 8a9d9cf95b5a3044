/*
 * Holds unrelated static helpers for string building, list growth and exception throwing, plus two
 * interface methods: a ResultMapper apply and a POI relation constructor for ExternalLinksTable.
 */
package unnamed;

import java.io.IOException;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.xssf.model.ExternalLinksTable;

public final class Utils2 implements POIXMLRelation.NoArgConstructor, ResultMapper {
    /**
     * Concatenates in argument order s, s2, then ch, so ('!', "ab", "cd") gives "abcd!".
     */
    public static String appendCharSuffix(char ch, String s, String s2) {
        return new StringBuilder(s).append(s2).append(ch).toString();
    }

    public static ListCopy grow(ListCopy list) {
        int size = list.size();
        // Asks for twice the current size, e.g. 5 gives 10; an empty list asks for 0.
        return list.withCapacity(size + size);
    }

    public static void throwOutOfMemory() {
        throw new OutOfMemoryError();
    }

    /**
     * The builder is modified before the throw, so the caller's builder keeps the appended value;
     * the message is its whole contents.
     */
    public static void appendAndThrow(int value, StringBuilder builder) throws IOException {
        builder.append(value);
        String message = builder.toString();
        throw new IOException(message);
    }

    public static void addBoth(ItemRule.Key type1, ItemRule.Value topHit, PermutationSolver recList,
                               ItemRule.Key type2, ItemRule.Value bottomHit) {
        RuleMode mode = ItemRule.DEFAULT_MODE;
        recList.addRecord(((ItemRule.Factory) null).create(type1, topHit, mode));
        recList.addRecord(((ItemRule.Factory) null).create(type2, bottomHit, mode));
    }

    public static void appendAll(StringBuilder sb, String s, String s2, String s3, String str2) {
        sb.append(s);
        sb.append(s2);
        sb.append(s3);
        sb.append(str2);
    }

    public static void throwIndexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public Object apply(Object value) {
        // A value that is not an n5 fails with a ClassCastException.
        return com.applovin.impl.sdk.ad.b.p((com.applovin.impl.n5) value);
    }

    @Override
    public POIXMLDocumentPart init() {
        return new ExternalLinksTable();
    }

}

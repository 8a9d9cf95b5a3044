/*
 * Tests map entries for the Apache POI generic record writers. Kind 0 passes the stored target and
 * the entry to GenericRecordJsonWriter.g, and any other kind to GenericRecordXmlWriter.g.
 */
package unnamed;

import java.util.Map;
import java.util.function.Predicate;

import org.apache.poi.util.GenericRecordJsonWriter;
import org.apache.poi.util.GenericRecordXmlWriter;

public final class RecordEntryFilter implements Predicate {
    public final int kind;
    public final Object target;

    public RecordEntryFilter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // An object that is not a Map.Entry fails here with ClassCastException, for either kind.
        Map.Entry entry = (Map.Entry) obj;
        switch (i) {
            case 0:
                return GenericRecordJsonWriter.g(obj2, entry);
            default:
                return GenericRecordXmlWriter.g(obj2, entry);
        }
    }
}

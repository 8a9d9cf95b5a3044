/*
 * Adapts two static filter methods of GenericRecordJsonWriter to a Predicate. Action 0 tests a
 * Map.Entry through e; any other action tests a GenericRecord through d. Each call receives the
 * writer.
 */
package unnamed;

import java.util.Map;
import java.util.function.Predicate;

import org.apache.poi.common.usermodel.GenericRecord;
import org.apache.poi.util.GenericRecordJsonWriter;

public final class GenericRecordPredicate implements Predicate {
    public final int action;
    public final GenericRecordJsonWriter writer;

    public GenericRecordPredicate(GenericRecordJsonWriter writer, int action) {
        this.action = action;
        this.writer = writer;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.action) {
            case 0:
                // An element of the wrong type for the action fails with ClassCastException at the
                // cast.
                return GenericRecordJsonWriter.e(this.writer, (Map.Entry) obj);
            default:
                return GenericRecordJsonWriter.d(this.writer, (GenericRecord) obj);
        }
    }
}

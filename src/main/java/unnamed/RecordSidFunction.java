/*
 * Maps an HSSFRecordTypes value to its record sid, boxed as the function's result.
 */
package unnamed;

import java.util.function.Function;

import org.apache.poi.hssf.record.HSSFRecordTypes;

public final class RecordSidFunction implements Function {
    @Override
    public final Object apply(Object input) {
        return ((HSSFRecordTypes) input).getSid();
    }
}

/*
 * Record handler that prints each property through the writer's printBoolean and returns its
 * result.
 */
package unnamed;

import org.apache.poi.util.GenericRecordJsonWriter;

public final class BooleanRecordHandler implements GenericRecordJsonWriter.GenericRecordHandler {
    @Override
    public final boolean print(GenericRecordJsonWriter writer, String prop, Object val) {
        return writer.printBoolean(prop, val);
    }
}

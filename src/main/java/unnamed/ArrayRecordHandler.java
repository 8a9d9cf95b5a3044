/*
 * Handler for the record JSON writer that prints an array-valued field by handing the name and
 * value to the writer's array printer and returning its result.
 */
package unnamed;

import org.apache.poi.util.GenericRecordJsonWriter;

public final class ArrayRecordHandler implements GenericRecordJsonWriter.GenericRecordHandler {
    @Override
    public final boolean print(GenericRecordJsonWriter genericRecordJsonWriter, String str, Object obj) {
        return genericRecordJsonWriter.printArray(str, obj);
    }
}

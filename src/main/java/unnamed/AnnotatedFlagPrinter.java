/*
 * Lets GenericRecordJsonWriter use its own annotated-flag printing as a field handler: the name
 * and value go straight to printAnnotatedFlag, and its result is returned.
 */
package unnamed;

import org.apache.poi.util.GenericRecordJsonWriter;

public final class AnnotatedFlagPrinter implements GenericRecordJsonWriter.GenericRecordHandler {
    @Override // org.apache.poi.util.GenericRecordJsonWriter.GenericRecordHandler
    public final boolean print(GenericRecordJsonWriter genericRecordJsonWriter, String str, Object obj) {
        return genericRecordJsonWriter.printAnnotatedFlag(str, obj);
    }
}

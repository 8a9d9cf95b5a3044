/*
 * Lets a GenericRecordXmlWriter be used as a Consumer, for example in forEach: mode 0 passes each
 * element as a GenericRecord to the static d, mode 1 writes each Map.Entry with writeProp, and
 * other modes hand the raw object to the static e.
 */
package unnamed;

import java.util.Map;
import java.util.function.Consumer;

import org.apache.poi.common.usermodel.GenericRecord;
import org.apache.poi.util.GenericRecordXmlWriter;

public final class GenericRecordWriterConsumer implements Consumer {
    public final int mode;
    public final GenericRecordXmlWriter writer;

    public GenericRecordWriterConsumer(final GenericRecordXmlWriter writer, final int mode) {
        this.mode = mode;
        this.writer = writer;
    }

    @Override
    public final void accept(final Object o) {
        final int mode = this.mode;
        final GenericRecordXmlWriter genericRecordXmlWriter = this.writer;
        // The casts throw ClassCastException when the element type does not match the mode.
        switch (mode) {
            case 0: {
                GenericRecordXmlWriter.d(genericRecordXmlWriter, (GenericRecord) o);
                break;
            }
            case 1: {
                genericRecordXmlWriter.writeProp((Map.Entry) o);
                break;
            }
            default: {
                GenericRecordXmlWriter.e(genericRecordXmlWriter, o);
                break;
            }
        }
    }
}

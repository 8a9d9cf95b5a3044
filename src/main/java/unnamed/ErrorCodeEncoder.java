/*
 * Encoder that writes an ErrorCodeEvent as a single errorCode field through a ValueWriter2.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeEncoder implements Encoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final FieldDescriptor ERROR_CODE_KEY;

    static {
        // The descriptor is built once at class load and tags errorCode with protobuf field number
        // 1.
        HashMap map = AnnotationMaps.singleton(ProtobufProperty.class, new ProtobufPropertyImpl(1));
        ERROR_CODE_KEY = new FieldDescriptor("errorCode", MapUtils.unmodifiable(map));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Both arguments are cast without checks, so any other event or writer type throws
        // ClassCastException.
        ErrorCodeEvent event = (ErrorCodeEvent) obj;
        ((ValueWriter2) context).writeObject(ERROR_CODE_KEY, event.errorCode);
    }
}

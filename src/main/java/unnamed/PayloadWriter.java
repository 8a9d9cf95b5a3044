/*
 * Single shared encoder whose class initializer registers a nested tag specification with
 * ProtoRegistry2.
 */
package unnamed;

import java.io.IOException;

public final class PayloadWriter implements ResultCallback4 {
   public static final PayloadWriter INSTANCE = new PayloadWriter();

   static {
      Class<ProtobufTag> firstTagClass = ProtobufTag.class;
      Class<ProtobufTag> secondTagClass = ProtobufTag.class;
      // Built from the inside out: the int value 1 is keyed by ProtobufTag, wrapped in a field
      // spec with tag 2, and that is wrapped again with tag 3.
      ProtoRegistry2.register(PoiUtils.newSingletonMap(ProtobufTag.class, FieldSpec.withTag(PoiUtils.newSingletonMap(secondTagClass, FieldSpec.withTag(PoiUtils.newSingletonMap(firstTagClass, new ProtobufIntValueImpl(1)), 2)), 3)));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      ReportPayload payload = (ReportPayload)value;
      EncoderContext encoderContext = (EncoderContext)context;
      throw null;
   }
}

/*
 * Holds one shared encoder instance. When the class loads, the static block registers the field
 * layout with ProtoRegistry2. It nests one binding per field, and the innermost binding starts
 * from an Encoder2 built with 1. The write method casts its arguments to the message and writer
 * types it accepts.
 */
package unnamed;

import java.io.IOException;

public final class MetadataEncoder implements ResultCallback4 {
   public static final MetadataEncoder INSTANCE = new MetadataEncoder();

   static {
      // Registers six field descriptors, numbered 1 to 6
      ProtoRegistry2.register(ProtoRegistry2.bind(FieldMetadata.class,
            CryptoHelper.wrapUnmodifiable(ProtoRegistry2.bind(FieldMetadata.class,
            CryptoHelper.wrapUnmodifiable(ProtoRegistry2.bind(FieldMetadata.class,
            CryptoHelper.wrapUnmodifiable(ProtoRegistry2.bind(FieldMetadata.class,
            CryptoHelper.wrapUnmodifiable(ProtoRegistry2.bind(FieldMetadata.class,
            CryptoHelper.wrapUnmodifiable(ProtoRegistry2.bind(FieldMetadata.class,
            new Encoder2(1)), 2)), 3)), 4)), 5)), 6)));
   }

   @Override
   public final void write(Object message, Object writer) throws IOException {
      EncodedMessage encodedMessage = (EncodedMessage)message;
      ValueWriter valueWriter = (ValueWriter)writer;
      throw null;
   }
}

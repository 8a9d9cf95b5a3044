/*
 * Shared single instance whose class loading registers an entry for field metadata. That entry
 * nests a second entry pairing the same class with an encoder, passed through a wrapping helper.
 */
package unnamed;

import java.io.IOException;

public final class SerializerStub implements ResultCallback4 {
   public static final SerializerStub INSTANCE = new SerializerStub();

   static {
      ProtoRegistry2.register(ProtoRegistry2.entry(
              FieldMetadata.class,
              CryptoHelper.wrapUnmodifiable(
                      ProtoRegistry2.entry(FieldMetadata.class, new Encoder2(
                              1)),
                      2)));
   }

   @Override
   public final void write(Object object, Object codable) throws IOException {
      Message2 root = (Message2) object;
      ValueWriter2 writer = (ValueWriter2) codable;
      throw null;
   }
}

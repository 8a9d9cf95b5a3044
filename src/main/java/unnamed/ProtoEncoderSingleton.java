/*
 * Holds the single shared Encoder instance. Loading the class registers with ProtoRegistry a
 * three-level map keyed by ProtoRecordType, wrapped with tags 3 and 2 around a ProtoFieldInfo
 * built with 1.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoderSingleton implements Encoder {

   public static final ProtoEncoderSingleton INSTANCE = new ProtoEncoderSingleton();

   static {
      ProtoRegistry.register(ProtoBuilderUtil.singletonMap(ProtoRecordType.class,
              TagUtil.withTag(ProtoBuilderUtil.singletonMap(ProtoRecordType.class,
                      TagUtil.withTag(ProtoBuilderUtil.singletonMap(ProtoRecordType.class, new ProtoFieldInfo(1)), 2)), 3)));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      throw null;
   }
}

/*
 * At class load, builds a descriptor from a chain of ProtoTag properties and passes it to
 * Descriptors.create; a casts its arguments to EncodedRecord and m15.
 */
package unnamed;

import java.io.IOException;

public final class RecordFieldDescriptors implements l15 {
   public static final RecordFieldDescriptors INSTANCE = new RecordFieldDescriptors();

   static {
      Class<ProtoTag> tagClass1 = ProtoTag.class;
      Class<ProtoTag> tagClass2 = ProtoTag.class;
      Class<ProtoTag> tagClass3 = ProtoTag.class;
      Class<ProtoTag> tagClass4 = ProtoTag.class;
      Class<ProtoTag> tagClass5 = ProtoTag.class;
      Class<ProtoTag> tagClass6 = ProtoTag.class;
      // The nesting is built inside out: the innermost property holds TagValue(1), and each
      // enclosing TagChain.append adds the next number from 2 through 7.
      Descriptors.create(PropertyMaps.with(ProtoTag.class,
              TagChain.append(PropertyMaps.with(tagClass6,
              TagChain.append(PropertyMaps.with(tagClass5,
              TagChain.append(PropertyMaps.with(tagClass4, TagChain.append(PropertyMaps.with(tagClass3, TagChain.append(PropertyMaps.with(tagClass2, TagChain.append(PropertyMaps.with(tagClass1, new TagValue(1)), 2)), 3)), 4)), 5)), 6)), 7)));
   }

   @Override
   public final void a(Object mobileInfo, Object writer) throws IOException {
      EncodedRecord mobile = (EncodedRecord) mobileInfo;
      m15 encoder = (m15) writer;
      throw null;
   }
}

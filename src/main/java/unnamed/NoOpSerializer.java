/*
 * A shared singleton implementing ResultCallback4 for EncodedEvent values. Loading the class
 * builds a chain of ProtoField descriptors. The first is built from ProtoFieldValue(1), and each
 * FieldTags.withTag wraps the previous one with the next tag, 2 through 5, before
 * DescriptorBuilder.build.
 */
package unnamed;

import java.io.IOException;

public final class NoOpSerializer implements ResultCallback4 {
  public static final NoOpSerializer INSTANCE = new NoOpSerializer();

  // Builds the field descriptors for tags 1 to 5; the result is discarded.
  static {
    Class<ProtoField> first = ProtoField.class;
    Class<ProtoField> second = ProtoField.class;
    Class<ProtoField> third = ProtoField.class;
    Class<ProtoField> fourth = ProtoField.class;
    DescriptorBuilder.build(
        DescriptorBuilder.withProperty(
            ProtoField.class,
            FieldTags.withTag(
                DescriptorBuilder.withProperty(
                    fourth,
                    FieldTags.withTag(
                        DescriptorBuilder.withProperty(
                            third,
                            FieldTags.withTag(
                                DescriptorBuilder.withProperty(
                                    second,
                                    FieldTags.withTag(
                                        DescriptorBuilder.withProperty(first, new ProtoFieldValue(1)),
                                        2)),
                                3)),
                        4)),
                5)));
  }

  @Override
  public final void encode(Object obj, Object obj0) throws IOException {
    // Wrong argument types fail at these casts with ClassCastException.
    EncodedEvent ffmetadata = (EncodedEvent) obj;
    ValueWriter2 objectencoderontext = (ValueWriter2) obj0;
    throw null;
  }
}

/*
 * Implements the ResultCallback4 encode hook for EncodedPayload values written to a ValueWriter2
 * context, shared through the single INSTANCE. Loading the class builds field metadata that chains
 * four ProtoField properties tagged 1 through 4.
 */
package unnamed;

import java.io.IOException;

public final class PayloadEncoder implements ResultCallback4 {
   public static final PayloadEncoder INSTANCE = new PayloadEncoder();

   static {
      Class<ProtoField> firstField = ProtoField.class;
      Class<ProtoField> secondField = ProtoField.class;
      Class<ProtoField> thirdField = ProtoField.class;
      // The calls nest from the inside out: the innermost property gets tag 1, and each enclosing
      // withTag adds the next tag, ending with 4 on the outermost ProtoField property.
      FieldMetadata.build(FieldMetadata.withProperty(ProtoField.class, TagProperties.withTag(FieldMetadata.withProperty(thirdField, TagProperties.withTag(FieldMetadata.withProperty(secondField, TagProperties.withTag(FieldMetadata.withProperty(firstField, new TagProperty(1)), 2)), 3)), 4)));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Any other value or context type makes these casts throw ClassCastException.
      EncodedPayload payload = (EncodedPayload)value;
      ValueWriter2 writer = (ValueWriter2)context;
      throw null;
   }
}

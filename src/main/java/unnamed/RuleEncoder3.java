/*
 * Provides one shared encoder instance. When the class loads, DescriptorFactory.create receives a
 * Rule.class map built from nested single-entry maps tagged 2 and 3 around a
 * ProtoPrimitiveImpl(1).
 */
package unnamed;

import java.io.IOException;

public final class RuleEncoder3 implements ResultCallback4 {
   public static final RuleEncoder3 INSTANCE = new RuleEncoder3();

   @Override
   public final void write(Object value, Object context) throws IOException {
      EncodedRecord record = (EncodedRecord)value;
      ValueWriter2 writer = (ValueWriter2)context;
      throw null;
   }

   static {
      Class<Rule> innerClass = Rule.class;
      Class<Rule> middleClass = Rule.class;
      DescriptorFactory.create(PoiUtils.newSingletonMap(Rule.class, TagAnnotations.withTag(PoiUtils.newSingletonMap(middleClass, TagAnnotations.withTag(PoiUtils.newSingletonMap(innerClass, new ProtoPrimitiveImpl(1)), 2)), 3)));
   }
}

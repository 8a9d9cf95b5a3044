/*
 * Builds an EscherSimpleProperty from a boxed Short property id and a boxed Integer value.
 * Arguments of any other type fail the cast.
 */
package unnamed;

import java.util.function.BiFunction;

import org.apache.poi.ddf.EscherSimpleProperty;

public final class EscherPropertyFactory implements BiFunction {
   public final Object apply(Object id, Object value) {
      // The short is widened to int here and narrowed back below, so the id passes through
      // unchanged.
      int propertyId = ((Short)id).shortValue();
      int propertyValue = ((Integer)value).intValue();
      return new EscherSimpleProperty((short)propertyId, propertyValue);
   }
}

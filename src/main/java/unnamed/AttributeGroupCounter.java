/*
 * Supplier that returns, as a boxed Integer, the current number of child entries in an attribute
 * group element, counting either nested attribute groups or attributes depending on the ordinal.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AttributeGroupImpl;

public final class AttributeGroupCounter implements Supplier<Object> {
  public final int ordinal;
  public final AttributeGroupImpl group;
  public AttributeGroupCounter(AttributeGroupImpl group, int ordinal) {
    this.group = group;
    this.ordinal = ordinal;
  }
  @Override
  public Object get() {
    int count = 0;
    // Ordinal 0 counts attribute-group children; every other value, negatives included, counts
    // attributes.
    switch (ordinal) {
      case 0:
        count = group.sizeOfAttributeGroupArray();
        break;
      default:
        count = group.sizeOfAttributeArray();
        break;
    }
    return count;
  }
}

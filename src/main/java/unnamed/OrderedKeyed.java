/*
 * A Comparable entry that exposes a header, a body and a validity check.
 */
package unnamed;

public interface OrderedKeyed extends Comparable {
  FieldType getHeader();

  BodyValue getBody();

  boolean isValid();
}

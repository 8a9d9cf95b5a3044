/*
 * Single-method contract that maps one object to another.
 */
package unnamed;

public interface Transformer2 {
  Object transform(final Object data);
}

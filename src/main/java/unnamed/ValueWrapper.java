/*
 * Final ValueHolder subclass that passes its value straight to the parent constructor.
 */
package unnamed;

public final class ValueWrapper<T> extends ValueHolder<T> {
  public ValueWrapper(Object value) {
    super(value);
  }
}

package unnamed;

public interface ValueSupplier10 {

  /** Returns the value. */
  Object getValue();
}

package unnamed;

/**
 * Base class whose {@link #offer} is not supported and always throws.
 */
public abstract class NonOfferingChannel<T> implements TypedBinding<T> {

  /**
   * Final, so subclasses cannot re-enable offer; every call throws.
   */
  @Override
  public final boolean offer(T proto) {
    throw new UnsupportedOperationException("Should not be called");
  }

}

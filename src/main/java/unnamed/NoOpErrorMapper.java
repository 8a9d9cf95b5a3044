/*
 * Maps every input to null; an input that is not a Throwable fails at the cast.
 */
package unnamed;

public final class NoOpErrorMapper implements Transformer {
  @Override
  public final Object apply(Object throwable) {
    Throwable error = (Throwable) throwable;
    // The error is ignored.
    return null;
  }
}

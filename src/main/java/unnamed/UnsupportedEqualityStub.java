/*
 * Both equals and hashCode throw NullPointerException on every call.
 */
package unnamed;

public final class UnsupportedEqualityStub {
  @Override
  public final boolean equals(Object that) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}

/*
 * Final key class declaring its own equals and hashCode overrides.
 */
package unnamed;

public final class ValueKey {

  @Override
  public boolean equals(Object object) {
    throw null;
  }

  @Override
  public int hashCode() {
    throw null;
  }

}

/*
 * A map key built from an object reference and an int index, where two keys match only when they
 * hold the very same object.
 */
package unnamed;

/** Key whose equality uses {@code target} identity, not #equals identity. */
public final class IdentityKey3 {
  public final Object target;
  public final int index;

  public IdentityKey3(MessageAccessor target, int index) {
    this.target = target;
    this.index = index;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof IdentityKey3)) {
      return false;
    }
    IdentityKey3 that = (IdentityKey3) o;
    return this.target == that.target && this.index == that.index;
  }

  @Override
  public int hashCode() {
    // Uses the identity hash to agree with the == test in equals; for identity hash 2 and index 3
    // this gives 131073.
    return System.identityHashCode(target) * 65535 + index;
  }
}

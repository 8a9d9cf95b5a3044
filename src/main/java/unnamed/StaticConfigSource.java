/*
 * Describable implementation exposing type info, an enabled flag and a count.
 */
package unnamed;

public final class StaticConfigSource implements Describable {
  @Override
  public final Writable getTypeInfo() {
    throw null;
  }

  @Override
  public final boolean isEnabled() {
    throw null;
  }

  @Override
  public final int getCount() {
    throw null;
  }
}

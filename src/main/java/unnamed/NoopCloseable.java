/*
 * A Closeable whose close does nothing, for places that need a Closeable when there is nothing to
 * release.
 */
package unnamed;

import java.io.Closeable;

public final class NoopCloseable implements Closeable {

  @Override
  public void close() {}
}

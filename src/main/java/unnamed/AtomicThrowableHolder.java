/*
 * An AtomicReference that holds one Throwable, adding only a fixed serialization id.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicThrowableHolder extends AtomicReference<Throwable> {
  private static final long serialVersionUID;

  static {
    serialVersionUID = 3949248817947090603L;
  }
}

/*
 * Writes one value using a caller-supplied context and may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter<TValue, TContext> {
  void write(TValue value, TContext context) throws IOException;
}

/*
 * Writes a String through JsonWriter2.value; arguments of other types throw ClassCastException at
 * the casts.
 */
package unnamed;

import java.io.IOException;

public final class StringSerializer implements ValueEncoderWrapper {
  @Override
  public final void write(Object varObj, Object writerObj) throws IOException {
    String var = (String) varObj;
    JsonWriter2 writer = (JsonWriter2) writerObj;
    writer.value(var);
  }
}

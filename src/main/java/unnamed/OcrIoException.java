/*
 * IOException subtype that keeps a message together with its underlying cause.
 */
package unnamed;

import java.io.IOException;

public final class OcrIoException extends IOException {
   public OcrIoException(String message, Throwable cause) {
      super(message, cause);
   }
}

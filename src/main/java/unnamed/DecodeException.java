/*
 * IOException subtype that carries only a message string.
 */
package unnamed;

import java.io.IOException;

public final class DecodeException extends IOException{
   private static final long serialVersionUID = 1L;

   public DecodeException(String msg) {
      super(msg);
   }
}

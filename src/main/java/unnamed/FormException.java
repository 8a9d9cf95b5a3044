/*
 * Checked exception that carries a small error code and can be turned into a FormError.
 */
package unnamed;

import com.google.android.ump.FormError;

import java.io.IOException;

public final class FormException extends Exception {
   public final byte errorCode;

   public FormException(int error, IOException cause, String message) {
      super(message, cause);
      // The byte cast keeps the low 8 bits, so 200 becomes -56.
      this.errorCode = (byte)error;
   }

   /**
    * The getMessage and getCause results are discarded; the FormError carries only the code and
    * message, not the cause.
    */
   public final FormError toFormError() {
      if (this.getCause() == null) {
         this.getMessage();
      } else {
         this.getMessage();
         this.getCause();
      }

      return new FormError(this.errorCode, super.getMessage());
   }

   public FormException(int error, String message) {
      super(message);
      this.errorCode = (byte)error;
   }
}

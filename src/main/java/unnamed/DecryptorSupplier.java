/*
 * Supplier that reads one value from a stored POI Decryptor on each get: kind 0 gives the
 * verifier, kind 1 the integrity HMAC key, and any other kind the integrity HMAC value.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.poifs.crypt.Decryptor;

public final class DecryptorSupplier implements Supplier {
   public final int kind;
   public final Decryptor decryptor;

   public DecryptorSupplier(Decryptor decryptor, int kind) {
      this.kind = kind;
      this.decryptor = decryptor;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      Decryptor decryptor = this.decryptor;
      switch(kind) {
      case 0:
         return decryptor.getVerifier();
      case 1:
         return decryptor.getIntegrityHmacKey();
      default:
         return decryptor.getIntegrityHmacValue();
      }
   }
}

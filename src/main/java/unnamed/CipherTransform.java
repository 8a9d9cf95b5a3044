/*
 * Maps an int and a byte array to new bytes, and may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface CipherTransform {
  byte[] transform(int input, byte[] mode) throws GeneralSecurityException;
}

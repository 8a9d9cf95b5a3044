/*
 * Encrypts and decrypts byte arrays with associated data; either may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface SymmetricCipher {
    byte[] decrypt(byte[] data, byte[] associatedData) throws GeneralSecurityException;

    byte[] encrypt(byte[] data, byte[] associatedData) throws GeneralSecurityException;
}

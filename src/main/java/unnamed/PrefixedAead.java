/*
 * Wraps another SymmetricCipher and tags its output with a key prefix unless the prefix type is
 * RAW. encrypt puts the prefix in front of the delegate's ciphertext. decrypt checks for that
 * prefix, strips it and passes the rest to the delegate.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class PrefixedAead implements SymmetricCipher {
  public final SymmetricCipher delegate;
  public final byte[] prefix;
  public final OutputPrefix outputPrefixType;

  public PrefixedAead(SymmetricCipher aead, OutputPrefix outputPrefixType, byte[] prefix) {
    this.delegate = aead;
    this.outputPrefixType = outputPrefixType;
    this.prefix = prefix;
  }

  @Override
  public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
    // RAW skips prefix handling in both directions, so encrypt and decrypt stay symmetric.
    if (outputPrefixType == OutputPrefix.RAW) {
      return this.delegate.encrypt(plaintext, associatedData);
    }
    return ProtoHelpers.concat2(this.prefix, this.delegate.encrypt(plaintext, associatedData));
  }

  @Override
  public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
    if (outputPrefixType == OutputPrefix.RAW) {
      return delegate.decrypt(ciphertext, associatedData);
    }
    // decrypt removes a fixed five bytes, so the prefix must be five bytes long to match what
    // encrypt prepends. Input that does not start with the prefix goes to throwGeneralSecurity
    // with "wrong prefix" and never reaches the delegate.
    if (ByteArrays.isPrefix(prefix, ciphertext)) {
      // skip the 5-byte prefix before decrypting
      return delegate.decrypt(
          Arrays.copyOfRange(ciphertext, 5, ciphertext.length), associatedData);
    }
    KeyFactory3.throwGeneralSecurity("wrong prefix");
    return null;
  }
}

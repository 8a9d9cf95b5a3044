/*
 * Creates a new Ed25519 private key from the given key format and key index. It draws a 32-byte
 * random seed, derives the public key by hashing the seed and multiplying the curve base point,
 * and wraps those bytes with the format's parameters and the index. The private key then pairs
 * that public key with its own copy of the seed.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class KeysetSeedFactory implements KeyCreator {

    @Override
    public final o90 createKey(ReadyCheck readyCheck, Integer keyIndex) throws GeneralSecurityException {
        Ed25519Variant keyFormat = (Ed25519Variant) readyCheck;

        // Random secret seed for the private key
        byte[] seed = SecureRandomUtil.randomBytes(32);

        if (seed.length == 32) {
            // Public key bytes derived from the seed
            byte[] publicKeyBytes = Ed25519Math.multiplyBase(Ed25519Math.hashSeed(seed)).toBytes();

            // Arrays.copyOf fixes the public key encoding at exactly 32 bytes, trimming or
            // zero-padding if toBytes returns another length.
            KeyTemplateFactory publicKeyProto = KeyTemplateFactory.create(
                    keyFormat.parameters,
                    yh0.wrap(Arrays.copyOf(publicKeyBytes, 32)),
                    keyIndex
            );

            // The key gets its own copy, so later changes to the seed array do not reach it.
            byte[] seedForKey = Arrays.copyOf(seed, seed.length);
            return Ed25519PrivateKeyWrapper.create(publicKeyProto, new SettingsAction(yh0.wrap(seedForKey)));
        }

        CompositeKeyHelper.throwIllegalArgument("Given secret seed length is not 32");
        return null;
    }
}

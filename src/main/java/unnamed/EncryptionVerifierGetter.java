/*
 * Exposes one property of a POI EncryptionVerifier as a Supplier, chosen by the integer kind given
 * at construction. Callers can then read verifier fields lazily through one common interface.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.poifs.crypt.EncryptionVerifier;

public final class EncryptionVerifierGetter implements Supplier {
    public final int kind;
    public final EncryptionVerifier verifier;

    public EncryptionVerifierGetter(EncryptionVerifier encryptionVerifier, int n) {
        this.kind = n;
        this.verifier = encryptionVerifier;
    }

    @Override
    public final Object get() {
        int n = this.kind;
        EncryptionVerifier encryptionVerifier = this.verifier;
        Object object = null;
        // Mapping: 0 is the salt, 1 the encrypted verifier, 2 the encrypted verifier hash, 3 the
        // encrypted key, 4 the spin count, 5 the cipher algorithm and 6 the chaining mode. Any
        // other value, negative ones included, returns the hash algorithm.
        switch (n) {
            default: {
                object = encryptionVerifier.getHashAlgorithm();
                break;
            }
            case 6: {
                object = encryptionVerifier.getChainingMode();
                break;
            }
            case 5: {
                object = encryptionVerifier.getCipherAlgorithm();
                break;
            }
            case 4: {
                // The spin count is a primitive int, so it is boxed into an Integer here to fit
                // the Object result.
                object = encryptionVerifier.getSpinCount();
                break;
            }
            case 3: {
                object = encryptionVerifier.getEncryptedKey();
                break;
            }
            case 2: {
                object = encryptionVerifier.getEncryptedVerifierHash();
                break;
            }
            case 1: {
                object = encryptionVerifier.getEncryptedVerifier();
                break;
            }
            case 0: {
                object = encryptionVerifier.getSalt();
            }
        }
        // Only the single selected getter runs on each call, so get reflects the verifier's state
        // at that moment.
        return object;
    }
}

/*
 * Looks up a primitive by key id; hasKey checks presence first.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeysetAccessor {
    CryptoPrimitive getPrimitive(String keyId) throws GeneralSecurityException;

    boolean hasKey(String keyId);
}

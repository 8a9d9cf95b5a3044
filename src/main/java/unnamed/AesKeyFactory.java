/*
 * Creates an AES key from the given AesParameters, using SettingsAction.random(32) as key material
 * and passing the optional id requirement num through.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesKeyFactory implements KeyCreator {
    @Override
    public final Key createKey(KeyParameters keyParameters, Integer num) throws GeneralSecurityException {
        return AesKeys.create((AesParameters) keyParameters, SettingsAction.random(32), num);
    }
}

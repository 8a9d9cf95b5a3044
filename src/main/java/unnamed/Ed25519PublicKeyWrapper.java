/*
 * Pairs Ed25519 key data with its parameters. create admits the pair only after two checks: the
 * key bytes must be exactly 32 long, and the public key derived from them must equal the public
 * key bytes stored in the parameters. getPublicKey returns the parameters object itself, and
 * getKeyParameters returns its key parameters.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class Ed25519PublicKeyWrapper extends PrivateKeyBase {
    public final KeyTemplateFactory parameters;
    public final SettingsAction keyData;

    public Ed25519PublicKeyWrapper(KeyTemplateFactory parameters, SettingsAction keyData) {
        this.parameters = parameters;
        this.keyData = keyData;
    }

    public static Ed25519PublicKeyWrapper create(KeyTemplateFactory parameters, SettingsAction keyData) throws GeneralSecurityException {
        // keyData.bytes must be a KeyBytes instance, or this cast throws ClassCastException.
        KeyBytes keyBytes = (KeyBytes) keyData.bytes;
        if (keyBytes.data.length != 32) {
            throw new GeneralSecurityException("Ed25519 key must be constructed with key of length 32 bytes, not " + keyBytes.data.length);
        } else if (Arrays.equals(parameters.publicKeyBytes.toByteArray(), Ed25519Util.derivePublicKey(Ed25519Util.deriveScalar(keyBytes.copyData())).toByteArray())) {
            return new Ed25519PublicKeyWrapper(parameters, keyData);
        } else {
            KeyFactory3.throwGeneralSecurity("Ed25519 keys mismatch");
            return null;
        }
    }

    @Override
    public final ReadyCheck getKeyParameters() {
        return this.parameters.keyParameters;
    }

    @Override
    public final AbstractDataSourceBase getPublicKey() {
        return this.parameters;
    }
}

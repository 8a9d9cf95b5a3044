/*
 * Builds a key from the given parameters: key bytes of parameters.size are generated and the
 * caller's id requirement is attached.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyParamsFactory implements KeyCreator {
    @Override
    public final Key createKeyParams(ReadyCheck readyCheck, Integer idRequirement) throws GeneralSecurityException {
        KeyParameters parameters = (KeyParameters) readyCheck;
        ParametersKey.Builder builder = new ParametersKey.Builder();
        // Both fields are cleared before any value is set, so the builder starts empty.
        builder.keyBytes = null;
        builder.idRequirement = null;
        builder.parameters = parameters;
        builder.keyBytes = SecretBytes.generate(parameters.size);
        builder.idRequirement = idRequirement;
        return builder.build();
    }
}

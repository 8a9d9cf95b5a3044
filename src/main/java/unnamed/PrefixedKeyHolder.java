/*
 * Holds a serialized key's string, its byte form, format, material kind, output prefix and
 * optional id requirement. The create method checks that the id requirement agrees with the prefix
 * type before it builds the holder.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrefixedKeyHolder implements SerializedKey {
    public final OutputPrefix outputPrefixType;
    public final Integer idRequirement;
    public final KeyValueBytes keyFormat;
    public final KeyDataProto.MaterialKind materialType;
    public final String keyString;
    public final IdentifierBytes parsedKey;

    /**
     * The constructor performs no checks, so any instance that must obey the prefix rule should
     * come from create.
     */
    public PrefixedKeyHolder(String str, IdentifierBytes parsedKey, KeyValueBytes value, KeyDataProto.MaterialKind materialType, OutputPrefix outputPrefix, Integer num) {
        this.keyString = str;
        this.parsedKey = parsedKey;
        this.keyFormat = value;
        this.materialType = materialType;
        this.outputPrefixType = outputPrefix;
        this.idRequirement = num;
    }

    public static PrefixedKeyHolder create(String str, KeyValueBytes value, KeyDataProto.MaterialKind materialType, OutputPrefix outputPrefix, Integer num) throws GeneralSecurityException {
        // A RAW prefix with id 7 is rejected and RAW with null is accepted, while any other prefix
        // with null is rejected; the null returns are reached only if the helper returns normally.
        if (outputPrefix == OutputPrefix.RAW) {
            if (num != null) {
                KeyFactory3.throwGeneralSecurity("Keys with output prefix type raw should not have an id requirement.");
                return null;
            }
        } else if (num == null) {
            KeyFactory3.throwGeneralSecurity("Keys with output prefix type different from raw should have an id requirement.");
            return null;
        }
        // The parsed key is the string converted by PrintableAscii.toBytes.
        return new PrefixedKeyHolder(str, PrintableAscii.toBytes(str), value, materialType, outputPrefix, num);
    }

    @Override
    public final IdentifierBytes getParsedKey() {
        return this.parsedKey;
    }
}

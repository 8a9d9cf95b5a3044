/*
 * Groups string and exception helpers with two factory roles. create2 turns a key handle into a
 * PrefixedPrimitive whose prefix bytes depend on the key's output prefix type. init supplies a new
 * XSSFTable for Apache POI relations. The two roles share no state.
 */
package unnamed;

import java.security.GeneralSecurityException;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.xssf.usermodel.XSSFTable;

public final class KeyTemplateFactory implements KeyPrimitive.PrimitiveFactory, POIXMLRelation.NoArgConstructor {
    public static String concatWithBuilder(StringBuilder builder, String prefix) {
        // The prefix comes first, then the builder's current text; prefix "id=" with a builder
        // holding "42" gives "id=42".
        return new StringBuilder(prefix).append((Object) builder).toString();
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Appends the value to the message, so "bad size " with 3 gives "bad size 3", and always
     * throws.
     */
    public static void throwIllegalArgument(int value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalArgumentException(text);
    }

    public static void throwRuntime(Object value, String message) {
        String str = new StringBuilder(message).append(value).toString();
        throw new RuntimeException(str);
    }

    public static void throwIllegalArgumentDetailed(String message, Object first, int firstValue, Object second, int secondValue) {
        // Joins the pieces in argument order with no separators.
        String text = new StringBuilder(message).append(first).append(firstValue).append(second).append(secondValue).toString();
        throw new IllegalArgumentException(text);
    }

    @Override
    public final Object create2(KeyMaterial material) throws GeneralSecurityException {
        PrefixedKeyHolder key = ((KeyHandle) material).key;
        KeyHandle.validate(key);
        Integer idRequirement = key.idRequirement;
        // The raw primitive comes from the default registry's key manager for the key's type
        // string and is built from the key's parameters.
        RawPrimitive primitive = (RawPrimitive) PrimitiveRegistry.DEFAULT.getKeyManager(RawPrimitive.class, key.keyString).getPrimitive(key.parameters);
        OutputPrefix outputPrefixType = key.outputPrefixType;
        int ordinal = outputPrefixType.ordinal();
        byte[] prefix;
        // Ordinal 1 uses versionedPrefix, ordinals 2 and 4 both use TinkFactory.prefix with the id
        // requirement, and ordinal 3 uses the shared EMPTY prefix.
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        // Any other ordinal is reported as an unknown prefix type; null is
                        // returned only if that call returns.
                        KeyFactory3.throwGeneralSecurity("unknown output prefix type");
                        return null;
                    } else {
                        RawDynamicOid prefixBytes = TinkFactory.prefix(idRequirement);
                        prefix = prefixBytes.toBytes();
                    }
                } else {
                    RawDynamicOid prefixBytes = TinkFactory.EMPTY;
                    prefix = prefixBytes.toBytes();
                }
            } else {
                RawDynamicOid prefixBytes = TinkFactory.prefix(idRequirement);
                prefix = prefixBytes.toBytes();
            }
        } else {
            RawDynamicOid prefixBytes = TinkFactory.versionedPrefix(idRequirement);
            prefix = prefixBytes.toBytes();
        }
        return new PrefixedPrimitive(primitive, outputPrefixType, prefix);
    }

    @Override
    public final POIXMLDocumentPart init() {
        // Each call creates a new table part.
        return new XSSFTable();
    }
}

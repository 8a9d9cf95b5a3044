/*
 * Declares how a key type turns a SerializedKey into a typed primitive or its key data; either
 * step may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyPrimitiveProvider<P> {

    Class<P> getPrimitiveClass();

    String getKeyType();

    P getPrimitive(SerializedKey serializedKey) throws GeneralSecurityException;

    KeyMaterialType getKeyData(SerializedKey serializedKey) throws GeneralSecurityException;
}

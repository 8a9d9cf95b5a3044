/*
 * Builds a primitive of type P from a key input, may throw GeneralSecurityException, and reports
 * its primitive and key classes.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory<B, P> {
    Object createPrimitive(ByteStringInput backend, ParseOptions field, SecurityContext callback) throws GeneralSecurityException;

    Class<P> getPrimitiveClass();

    Class<B> getKeyClass();
}

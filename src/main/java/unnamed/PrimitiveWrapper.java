/*
 * Joins a key class and a primitive class, passed up to KeyPrimitive, with a factory that builds
 * the primitive for each key.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Internal wrapper for a keyPrimitive. Immutable. */
public final class PrimitiveWrapper extends KeyPrimitive<Key, Object> {
  public final KeyPrimitive.PrimitiveFactory keyFactory;

  public PrimitiveWrapper(
      Class keyClass, Class primitiveClass, KeyPrimitive.PrimitiveFactory keyFactory) {
    super(keyClass, primitiveClass);
    this.keyFactory = keyFactory;
  }

  @Override
  public final Object getPrimitive(Key key) throws GeneralSecurityException {
    // Every call goes to the factory, so a GeneralSecurityException it throws reaches the caller
    // unchanged.
    return keyFactory.create(key);
  }
}

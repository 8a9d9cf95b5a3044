/*
 * Pairs a key class with the class of primitive built from it. Subclasses turn a key into a
 * primitive through getPrimitive. The nested interface offers the same conversion as a single
 * method.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeyPrimitive<KeyT extends o90, PrimitiveT> {
   public final Class<KeyT> keyClass;
   public final Class<PrimitiveT> primitiveClass;

   public KeyPrimitive(Class<KeyT> keyClass, Class<PrimitiveT> primitiveClass) {
      this.keyClass = keyClass;
      this.primitiveClass = primitiveClass;
   }

   public abstract PrimitiveT getPrimitive(KeyT key) throws GeneralSecurityException;

   public interface PrimitiveFactory<KeyT extends o90, PrimitiveT> {
      PrimitiveT create2(KeyT key) throws GeneralSecurityException;
   }
}

/*
 * Maps a ClassRef to a wrapped ServiceHandler. It uses ClassResolver's handler when one exists,
 * falls back to a new InterfaceHandler only for interface types, and returns null for other types.
 */
package unnamed;

public final class InterfaceProxyResolver implements Callback2 {
   public InterfaceProxyResolver() {
   }

   @Override
   public final Object invoke(Object o) {
      ClassRef classRef = (ClassRef) o;
      ServiceHandler handler = ClassResolver.resolve(classRef);
      if (handler == null) {
         // Interfaces without a direct handler get a generic one
         if (ClassMapping.toJavaClass(classRef).isInterface()) {
            handler = new InterfaceHandler<>(classRef);
         } else {
            handler = null;
         }
      }

      if (handler != null) {
         return HandlerUtils.wrap(handler);
      }

      return null;
   }
}

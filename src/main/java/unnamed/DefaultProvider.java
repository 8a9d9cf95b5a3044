/*
 * Provider whose get builds a new ProvidedValue on every call.
 */
package unnamed;

public final class DefaultProvider implements Provider6 {

   @Override
   public final Object get() {
      return new ProvidedValue();
   }
}

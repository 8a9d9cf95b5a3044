/*
 * Returns the boxed Integer 1 from every get call.
 */
package unnamed;

public final class ConstantOneSupplier
  implements Provider6
{
  public final Object get()
  {
    return Integer.valueOf(1);
  }
}

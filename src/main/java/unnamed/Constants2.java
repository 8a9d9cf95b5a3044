/*
 * Holds one int constant, assigned zero in a static initializer.
 */
package unnamed;

public abstract class Constants2
{
  public static final int DEFAULT_VALUE;

  static{
    DEFAULT_VALUE = 0;
    Constants2.class.getClassLoader();
  }
}

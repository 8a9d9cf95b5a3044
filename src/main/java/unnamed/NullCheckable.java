/*
 * Default checkNotNull throws NullPointerException when msg is null, through msg.getClass().
 */
package unnamed;

public interface NullCheckable {
   default void checkNotNull(String msg) {
      msg.getClass();
   }
}

/*
 * Abstract item that reports whether it is enabled, an integer size and a title.
 */
package unnamed;

public abstract class AbstractItem {

   public abstract boolean isEnabled();

   public abstract int getSize();

   public abstract String getTitle();
}

/*
 * LayoutBase subclass built with null for every constructor argument.
 */
package unnamed;

public final class PlaceholderLayout extends LayoutBase {

   protected PlaceholderLayout() {
      super(null, null, null, null, null, null, null, null, null);
   }
}

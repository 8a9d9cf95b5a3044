/*
 * Empties whatever List it is given; any other argument type throws ClassCastException.
 */
package unnamed;

import java.util.List;

public final class ListClearer implements op2.e {
   @Override
   public final void a(Object list) {
      ((List)list).clear();
   }
}

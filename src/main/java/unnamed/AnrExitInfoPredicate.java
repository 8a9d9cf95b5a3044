/*
 * Keeps only application exit records whose reason code equals 6.
 */
package unnamed;

import android.app.ApplicationExitInfo;

import java.util.function.Predicate;

public final class AnrExitInfoPredicate implements Predicate {
   public final boolean test(Object value) {
      return ((ApplicationExitInfo)value).getReason() == 6;
   }
}

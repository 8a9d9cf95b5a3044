/*
 * Immutable pair holding a PreInitLogger and a SessionData.
 */
package unnamed;

public final class SessionPair {
   public final PreInitLogger first;
   public final SessionData second;

   public SessionPair(PreInitLogger first, SessionData second) {
      this.first = first;
      this.second = second;
   }
}

/*
 * Crash-report user value holding one identifier. equals matches any CrashReport.Session.User with
 * an equal identifier, and hashCode XORs the identifier's hash with 1000003, so equal users hash
 * alike. A null identifier makes both methods throw.
 */
package unnamed;

public final class UserId extends CrashReport.Session.User {
   public final String identifier;

   public UserId(String identifier) {
      super();
      this.identifier = identifier;
   }

   @Override
   public final String getIdentifier() {
      return this.identifier;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof CrashReport.Session.User) {
         CrashReport.Session.User that = (CrashReport.Session.User)other;
         return this.identifier.equals(that.getIdentifier());
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.identifier.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      // Identifier "abc" yields "User{identifier=abc}".
      StringBuilder builder = new StringBuilder("User{identifier=");
      builder.append(this.identifier);
      builder.append("}");
      return builder.toString();
   }
}

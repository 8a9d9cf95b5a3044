/*
 * Creates the shared instance on the first ensureInitialized call; synchronization makes
 * concurrent first calls create only one.
 */
package unnamed;

public final class LazySingleton2 {
   public static LazySingleton2 instance;

   public static synchronized void ensureInitialized() {
      if (instance == null) {
         instance = new LazySingleton2();
      }
   }
}

/*
 * Collects settings for a named component before start(), which subclasses implement. The settings
 * are module factories keyed by Module class, a ByteTransform listener, a result handler, timeout,
 * attempt and retry counts, and silent, verbose and finished flags. While the locked flag is true,
 * every setter except setLocked does nothing, and the chainable ones still return this, so chained
 * calls made after locking are silently ignored. setLocked itself is never guarded, so unlocking
 * makes the setters work again.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public abstract class BaseBuilder {
   /**
    * Maps each Module class to its factory; a later factory for the same class with a new key
    * replaces the earlier one here.
    */
   private final HashMap<Class<? extends Module>, ModuleFactory<? extends Module>> typedFactories = new HashMap<>();
   /**
    * Holds the keys from factory.getKey() that were already accepted; registerFactory checks them
    * separately from the class map.
    */
   private final HashSet<String> seenKeys = new HashSet<>();
   private ByteTransform listener;
   private ResultHandler resultHandler;
   /**
    * Defaults are a 3000 ms timeout and 2 attempts until a setter changes them.
    */
   private long timeoutMillis = 3_000L;
   private int maxAttempts = 2;
   private boolean silent;
   private boolean finished;
   private boolean locked;
   private final String name;
   private int retryCount;
   private boolean verbose = false;

   public BaseBuilder(String name) {
      this.name = name;
   }

   public BaseBuilder setVerbose(boolean verbose) {
      if (this.locked) {
         return this;
      } else {
         this.verbose = verbose;
         return this;
      }
   }

   public long getTimeoutMillis() {
      return this.timeoutMillis;
   }

   public abstract boolean start();

   public boolean isVerbose() {
      return this.verbose;
   }

   /**
    * Returns the map itself, not a copy, so entries added through it skip the locked and
    * duplicate-key checks.
    */
   public final HashMap<Class<? extends Module>, ModuleFactory<? extends Module>> getTypedFactories() {
      return this.typedFactories;
   }

   public final ByteTransform getListener() {
      return this.listener;
   }

   // Each factory key is registered only once.
   public final BaseBuilder registerFactory(Class<? extends Module> clazz, ModuleFactory<? extends Module> factory) {
      // A null class, a null factory or a locked builder leaves everything unchanged and raises no
      // error.
      if (!this.locked && clazz != null && factory != null) {
         String key = factory.getKey();
         // The first key wins: after factory A is registered with key k, a factory B that returns
         // k is dropped, even for a different class.
         if (this.seenKeys.contains(key)) {
            return this;
         } else {
            this.seenKeys.add(key);
            this.typedFactories.put(clazz, factory);
            return this;
         }
      } else {
         return this;
      }
   }

   public final BaseBuilder setSilent(boolean silent) {
      if (this.locked) {
         return this;
      } else {
         this.silent = silent;
         return this;
      }
   }

   public final boolean isFinished() {
      return this.finished;
   }

   public int getMaxAttempts() {
      return this.maxAttempts;
   }

   public void setRetryCount(int retryCount) {
      if (!this.locked) {
         this.retryCount = retryCount;
      }
   }

   public final String getName() {
      return this.name;
   }

   public int getRetryCount() {
      return this.retryCount;
   }

   public final void setLocked(boolean locked) {
      this.locked = locked;
   }

   public ResultHandler getResultHandler() {
      return this.resultHandler;
   }

   public final BaseBuilder setResultHandler(ResultHandler resultHandler) {
      if (this.locked) {
         return this;
      } else {
         this.resultHandler = resultHandler;
         return this;
      }
   }

   public final BaseBuilder setListener(ByteTransform listener) {
      if (this.locked) {
         return this;
      } else {
         this.listener = listener;
         return this;
      }
   }

   public final BaseBuilder setFinished(boolean finished) {
      if (this.locked) {
         return this;
      } else {
         this.finished = finished;
         return this;
      }
   }

   public BaseBuilder setTimeoutMillis(long timeoutMillis) {
      if (this.locked) {
         return this;
      } else {
         this.timeoutMillis = timeoutMillis;
         return this;
      }
   }

   public BaseBuilder setMaxAttempts(int maxAttempts) {
      if (this.locked) {
         return this;
      } else {
         this.maxAttempts = maxAttempts;
         return this;
      }
   }
}

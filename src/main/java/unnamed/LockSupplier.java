/*
 * Guava Supplier that yields lock objects by kind: kind 0 delegates to Striped.b, and any other
 * kind builds a new ReentrantReadWriteLock on every call, so for those kinds no two calls share a
 * lock.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LockSupplier implements Supplier {
   public final int kind;

   public LockSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
      case 0:
         return Striped.b();
      default:
         return new ReentrantReadWriteLock();
      }
   }
}

/*
 * Maps each string key to an IntSet of ints under a read-write lock, keeping at most 256 keys and
 * counting in droppedCount each add that is refused by the cap or by IntSet.add. Adds to an
 * existing set take only the read lock, and creating a set takes the write lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class BoundedStringIntIndex {
  public final ReentrantReadWriteLock lock;
  public final HashMap cache;
  public final AtomicInteger droppedCount;

  public BoundedStringIntIndex() {
    this.lock = new ReentrantReadWriteLock(false);
    this.cache = new HashMap();
    this.droppedCount = new AtomicInteger();
    new ArrayList();
  }

  public final void addValue(int value, String text) {
    ReentrantReadWriteLock lock = this.lock;
    lock.readLock().lock();
    HashMap cache;
    IntSet existing;
    try {
      cache = this.cache;
      existing = (IntSet) cache.get(text);
    } catch (Throwable t) {
      lock.readLock().unlock();
      throw t;
    }
    AtomicInteger dropped = this.droppedCount;
    if (existing == null) {
      // Switch to the write lock to add a new set; at most 256 keys are kept, the rest count as dropped.
      lock.readLock().unlock();
      // The read lock is released first because ReentrantReadWriteLock cannot upgrade a held read
      // lock, and asking for the write lock while still holding it would block forever.
      lock.writeLock().lock();
      try {
        // Looked up again because another thread may have created the set between the unlock and
        // the lock.
        IntSet childSet = (IntSet) cache.get(text);
        if (childSet == null) {
          if (cache.size() >= 256) {
            dropped.incrementAndGet();
            return;
          }

          childSet = new IntSet();
          cache.put(text, childSet);
        }
        if (!childSet.add(value)) {
          dropped.incrementAndGet();
        }
      } finally {
        lock.writeLock().unlock();
      }
      return;
    }
    try {
      if (!existing.add(value)) {
        dropped.incrementAndGet();
      }
    } catch (Throwable t) {
      lock.readLock().unlock();
      throw t;
    }
    lock.readLock().unlock();
  }
}

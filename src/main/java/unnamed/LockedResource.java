/*
 * Pooled wrapper that forwards get, getSize and getResourceClass to a delegate. A recycle
 * requested while the wrapper is locked is only recorded, and unlock carries it out, releasing the
 * delegate and returning the wrapper to POOL.
 */
package unnamed;

/**
 * A resource that delegates to another resource and defers recycling it until it is unlocked.
 *
 * @param <Z> The type of the data returned by the delegate resource.
 */
public final class LockedResource<Z> implements DecodedResource<Z>, PoolFactory.Poolable {

  public static final PoolFactory.SimplePool POOL =
      PoolFactory.createPool(
          20,
          new PoolFactory.Factory<LockedResource<?>>() {
            @Override
            public LockedResource<?> create() {
              return new LockedResource<Object>();
            }
          });

  public final StateVerifier.Default stateVerifier = new StateVerifier.Default();
  public DecodedResource<Z> resource;
  public boolean isRecycled;
  public boolean isLocked;

  public final synchronized void unlock() {
    stateVerifier.verify();
    if (!isLocked) {
      throw new IllegalStateException("Already unlocked");
    }
    isLocked = false;
    // Carries out a recycle that arrived while the lock was held.
    if (isRecycled) {
      recycle();
    }
  }

  @Override
  public Class<Z> getResourceClass() {
    return resource.getResourceClass();
  }

  @Override
  public StateVerifier.Default getState() {
    return stateVerifier;
  }

  @Override
  public Z get() {
    return resource.get();
  }

  @Override
  public int getSize() {
    return resource.getSize();
  }

  @Override
  public synchronized void recycle() {
    stateVerifier.verify();
    isRecycled = true;
    // While locked, only the flag is set and unlock releases the delegate later. After release,
    // resource is null, so the forwarding getters must not be called.
    if (!isLocked) {
      resource.recycle();
      resource = null;
      POOL.release(this);
    }
  }
}

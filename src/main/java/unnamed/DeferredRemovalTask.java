/*
 * Runnable that calls manager.cancel for the key and then scheduleRemoval for the same key with
 * the stored timeout and flag, in that order.
 */
package unnamed;

public final class DeferredRemovalTask implements Runnable {
  public final RemovalKey key;
  public final long timeoutMillis;
  public final boolean forceFlag;
  public final EventLogger manager;

  /**
   * Arguments arrive in the order manager, key, timeout, flag, which differs from the order of the
   * fields.
   */
  public DeferredRemovalTask(
      EventLogger _playbackStartBucketManager,
      RemovalKey bucket,
      long _timeoutMillis,
      boolean _cancelRemoval) {
    key = bucket;
    timeoutMillis = _timeoutMillis;
    forceFlag = _cancelRemoval;
    manager = _playbackStartBucketManager;
  }

  @Override
  public final void run() {
    manager.cancel(key);
    manager.scheduleRemoval(key, timeoutMillis, forceFlag);
  }
}

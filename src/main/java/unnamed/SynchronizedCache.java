/*
 * Holds a loader, a volatile cached verifier and one lock object that all instances share.
 */
package unnamed;

public final class SynchronizedCache {
   public static final Object lock = new Object();
   public final ValueLoader source;
   public volatile CertificateChainVerifier cachedValue;

   public SynchronizedCache(ValueLoader source) {
      this.source = source;
   }
}

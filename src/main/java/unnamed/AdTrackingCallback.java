/*
 * Callback contract that supplies a tracking delegate, reports events for an ad id with a message,
 * and signals dismissal.
 */
package unnamed;

public interface AdTrackingCallback {
    TrackingDelegate getDelegate();
    void reportEvent(long adId, AdEventLog.Kind event, String message);
    void onDismissed();
}

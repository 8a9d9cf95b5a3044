/*
 * Callback pair reporting when a connection is established or suspended, with an integer cause for
 * suspension.
 */
package unnamed;

public interface ApiConnectionCallbacks {
   void onConnected();

   void onConnectionSuspended(int cause);
}

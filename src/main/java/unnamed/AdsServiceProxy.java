/*
 * Binds a remote IBinder and backend name through ads_mobile_sdk.rs, implementing px8.
 */
package unnamed;

import android.os.IBinder;

public final class AdsServiceProxy extends ads_mobile_sdk.rs implements px8 {
  public AdsServiceProxy(IBinder remote, String backendName) {
    super(remote, backendName);
  }
}

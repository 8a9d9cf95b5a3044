/*
 * Listens for the ads SDK's adapter initialization callback, walks the status reported for each
 * adapter in the map, and then posts true to the manager's enabledLiveData so its observers learn
 * that initialization has finished.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.initialization.AdapterStatus;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus;
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener;
import com.pelvalix.translate.google.ad.AdManagerUtils;

import java.util.Map;
import java.util.Objects;

public final class AdapterInitListener implements OnAdapterInitializationCompleteListener {
  public final AdManagerUtils manager;
  public AdapterInitListener(AdManagerUtils manager, boolean enable) {
    this.manager = manager;
  }
  
  @Override
  public void onAdapterInitializationComplete(InitializationStatus initializationStatus) {
    Map<String, AdapterStatus> statusMap =
        initializationStatus.getAdapterStatusMap();
    for (String adapterClass : statusMap.keySet()) {
      AdapterStatus adapterStatus =
          statusMap.get(adapterClass);
      AdapterStatus.InitializationState
          state = adapterStatus.getInitializationState();
      adapterStatus.getDescription();
      Objects.toString(state);
    }
    // postValue queues the update for the main thread, so this line works even when the SDK
    // invokes the callback on another thread; it runs after the loop whether the map is empty or
    // not.
    manager.enabledLiveData.postValue(Boolean.TRUE);
  }
}

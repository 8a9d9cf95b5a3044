package unnamed;

/**
 * Adapts AdCallback to the app-open callback; a loaded object that is not an AppOpenAdHandle
 * throws ClassCastException.
 */
public final class AdLoadListener implements AdCallback {
    public final AppOpenAdManager.AdLoadCallback listener;

    public AdLoadListener(AppOpenAdManager.AdLoadCallback adLoadListener) {
        this.listener = adLoadListener;
    }

    @Override // unnamed.AdCallback
    public final void onAdFailedToLoad(AdError2 adError) {
        this.listener.onAdFailedToLoad(adError);
    }

    @Override // unnamed.AdCallback
    public final void onAdLoaded(Object obj) {
        AppOpenAdHandle response = (AppOpenAdHandle) obj;
        this.listener.onAdLoaded(response);
    }
}

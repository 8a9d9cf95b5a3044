/*
 * Static helpers that build Android Ad Services request builders and camera2 configuration
 * objects, or pass null to a single setter on a FetchAndJoinCustomAudienceRequest builder. The
 * class holds no state and is never instantiated, so each method stands alone and may be called in
 * any order.
 */
package unnamed;

import android.adservices.adselection.AdSelectionFromOutcomesConfig;
import android.adservices.adselection.GetAdSelectionDataRequest;
import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.util.Size;

import java.util.List;

public abstract class AdApiFactory {
    /**
     * Only constructs a builder and keeps no reference to it, so the call gives the caller nothing
     * to use.
     */
    public static void newAdSelectionDataRequestBuilder() {
        new GetAdSelectionDataRequest.Builder();
    }

    /**
     * Passes null to the setter and returns the setter's result, which lets calls be chained.
     */
    public static FetchAndJoinCustomAudienceRequest.Builder clearExpirationTime(FetchAndJoinCustomAudienceRequest.Builder builder) {
        return builder.setExpirationTime(null);
    }

    public static FetchAndJoinCustomAudienceRequest.Builder clearUserBiddingSignals(FetchAndJoinCustomAudienceRequest.Builder builder) {
        return builder.setUserBiddingSignals(null);
    }

    public static FetchAndJoinCustomAudienceRequest.Builder newFetchAndJoinBuilder() {
        return new FetchAndJoinCustomAudienceRequest.Builder(null);
    }

    public static FetchAndJoinCustomAudienceRequest.Builder clearName(FetchAndJoinCustomAudienceRequest.Builder builder) {
        return builder.setName(null);
    }

    public static OutputConfiguration newOutputConfiguration(int i, Size size) {
        return new OutputConfiguration(i, size);
    }

    public static SessionConfiguration newSessionConfiguration(int i, List list) {
        return new SessionConfiguration(i, list);
    }

    public static void newAdSelectionFromOutcomesConfigBuilder() {
        new AdSelectionFromOutcomesConfig.Builder();
    }

    public static FetchAndJoinCustomAudienceRequest.Builder clearActivationTime(FetchAndJoinCustomAudienceRequest.Builder builder) {
        return builder.setActivationTime(null);
    }
}

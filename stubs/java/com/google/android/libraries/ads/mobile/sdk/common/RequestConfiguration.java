/* Stand-in for the Google Mobile Ads Next-Gen SDK's RequestConfiguration (not served here). Only what the app calls. */
package com.google.android.libraries.ads.mobile.sdk.common;

import java.util.List;

public final class RequestConfiguration {
    private final MaxAdContentRating maxAdContentRating;
    private final List<String> testDeviceIds;
    private final PublisherPrivacyPersonalizationState publisherPrivacyPersonalizationState;

    public RequestConfiguration(MaxAdContentRating maxAdContentRating, List<String> testDeviceIds,
                                PublisherPrivacyPersonalizationState publisherPrivacyPersonalizationState) {
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = testDeviceIds;
        this.publisherPrivacyPersonalizationState = publisherPrivacyPersonalizationState;
    }

    /**
     * The SDK also has G, PG, T and MA ratings and ENABLED and DISABLED personalization states;
     * this stub keeps one value each.
     */
    public enum MaxAdContentRating {
        MAX_AD_CONTENT_RATING_UNSPECIFIED
    }

    public enum PublisherPrivacyPersonalizationState {
        DEFAULT
    }
}

/*
 * Static helpers for Android ad-services requests: some create a fresh builder for deletion,
 * topics or custom-audience requests, and others set one field on a builder the caller passes in
 * and return what that setter returns, so calls can be chained before build(). All methods are
 * static and the class keeps no state.
 */
package unnamed;

import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;

public abstract class AdsRequestFactory {
    /**
     * Each clear method passes null to one setter of the given builder, resetting that field;
     * clearEnd, clearDomainUris and clearOriginUris follow the same pattern.
     */
    public static DeletionRequest.Builder clearStart(DeletionRequest.Builder builder) {
        return builder.setStart(null);
    }

    public static DeletionRequest.Builder clearEnd(DeletionRequest.Builder builder) {
        return builder.setEnd(null);
    }

    public static DeletionRequest.Builder clearDomainUris(DeletionRequest.Builder builder) {
        return builder.setDomainUris(null);
    }

    public static DeletionRequest.Builder clearOriginUris(DeletionRequest.Builder builder) {
        return builder.setOriginUris(null);
    }

    public static CustomAudience.Builder newCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }

    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }

    /**
     * Passes 0 as the deletion mode; withDefaultMatchBehavior likewise passes 0 as the match
     * behavior.
     */
    public static DeletionRequest.Builder withDefaultDeletionMode(DeletionRequest.Builder builder) {
        return builder.setDeletionMode(0);
    }

    public static GetTopicsRequest.Builder newGetTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * Sets the ads SDK name to one fixed package-style string, so every topics request built
     * through this helper reports the same name.
     */
    public static GetTopicsRequest.Builder withAdsSdkName(GetTopicsRequest.Builder builder) {
        return builder.setAdsSdkName("com.google.android.libraries.ads.mobile.sdk");
    }

    public static void newLeaveCustomAudienceBuilder() {
        new LeaveCustomAudienceRequest.Builder();
    }

    public static DeletionRequest.Builder withDefaultMatchBehavior(DeletionRequest.Builder builder) {
        return builder.setMatchBehavior(0);
    }

    public static void newJoinCustomAudienceBuilder() {
        new JoinCustomAudienceRequest.Builder();
    }
}

/* Stand-in for the Google Mobile Ads Next-Gen SDK's InitializationConfig (not served here). */
package com.google.android.libraries.ads.mobile.sdk.initialization;

import android.os.Bundle;

import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration;

public final class InitializationConfig {
    private final String applicationId;
    private final RequestConfiguration requestConfiguration;
    private final Bundle extras;

    private InitializationConfig(String applicationId) {
        this(applicationId, null, new Bundle());
    }

    public InitializationConfig(String applicationId, RequestConfiguration requestConfiguration, Bundle extras) {
        this.applicationId = applicationId;
        this.requestConfiguration = requestConfiguration;
        this.extras = extras;
    }

    public static final class Builder {
        private final String applicationId;

        public Builder(String applicationId) {
            this.applicationId = applicationId;
        }

        /**
         * This stub always builds with no request configuration and empty extras, because its
         * builder has no setters, unlike the SDK's builder.
         */
        public InitializationConfig build() {
            return new InitializationConfig(applicationId);
        }
    }
}

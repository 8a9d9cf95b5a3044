/*
 * Ad request configuration adding a primary size, a supported-size list, response data and a
 * boolean to the fields passed up to la. Builder starts from a string and one size, which it
 * stores both as the primary size and as a one-element supported list. nativeAdData is its only
 * field that isn't final.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class NativeAdConfig extends la implements AdDisplayInfo {
    public final AdDimension adSize;
    public final List adSizes;
    public final AdResponseData nativeAdData;
    public final boolean videoContent;
    public NativeAdConfig(String str, LinkedHashSet linkedHashSet, String str2, LinkedHashMap map, Bundle bundle, HashSet hashSet, HashSet hashSet2, LinkedHashMap map2, String str3, AdDimension adDimension, List list, AdResponseData adResponseData, boolean z) {
        super(str, linkedHashSet, str2, map, bundle, hashSet, hashSet2, map2, str3);
        this.adSize = adDimension;
        this.adSizes = list;
        this.nativeAdData = adResponseData;
        this.videoContent = z;
    }
    @Override
    public final AdResponseData getAdResponse() {
        return this.nativeAdData;
    }
    @Override
    public final boolean isLoaded() {
        // Returns the constructor's last boolean argument unchanged.
        return this.videoContent;
    }
    @Override
    public final AdDimension getAdSize() {
        return this.adSize;
    }
    @Override
    public final List<AdDimension> getSupportedAdSizes() {
        return this.adSizes;
    }

    public static final class Builder extends AdRequestBuilder<Builder> {
        public final AdDimension adSize;
        public final List adSizes;
        public AdResponseData nativeAdData;

        public Builder(String str, AdDimension adDimension) {
            super(str);
            // getClass throws a NullPointerException for a null size before anything is stored.
            adDimension.getClass();
            List list = ListUtils.listOf(adDimension);
            this.adSize = adDimension;
            this.adSizes = list;
        }

        @Override
        public final AdRequestBuilder self() {
            // Returning this keeps chained AdRequestBuilder calls typed as Builder.
            return this;
        }
    }
}

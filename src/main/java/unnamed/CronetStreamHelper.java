/*
 * Static pass-throughs to the platform android.net.http classes that set the traffic-stats uid,
 * the traffic-stats tag and the header-flush delay on a BidirectionalStream.Builder.
 */
package unnamed;

import android.net.http.BidirectionalStream;
import android.net.http.UrlResponseInfo;

public abstract class CronetStreamHelper {
    public static void setTrafficStatsUid(BidirectionalStream.Builder builder, int i) {
        builder.setTrafficStatsUid(i);
    }

    public static void setTrafficStatsTag(BidirectionalStream.Builder builder, int i) {
        builder.setTrafficStatsTag(i);
    }

    public static void setDelayRequestHeadersUntilFirstFlush(BidirectionalStream.Builder builder, boolean z) {
        builder.setDelayRequestHeadersUntilFirstFlushEnabled(z);
    }

    /**
     * The URL returned by getUrl is discarded, so calling getUrl is the only effect; a null
     * argument throws NullPointerException.
     */
    public static void readUrl(UrlResponseInfo urlResponseInfo) {
        urlResponseInfo.getUrl();
    }
}

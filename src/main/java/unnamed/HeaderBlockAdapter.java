/*
 * Wraps the platform android.net.http.HeaderBlock as an org.chromium.net
 * UrlResponseInfo.HeaderBlock, forwarding both the list and map views straight to the wrapped
 * block.
 */
package unnamed;

import android.net.http.HeaderBlock;

import java.util.List;
import java.util.Map;

import org.chromium.net.UrlResponseInfo;

public final class HeaderBlockAdapter extends UrlResponseInfo.HeaderBlock {
    public final HeaderBlock delegate;

    public HeaderBlockAdapter(HeaderBlock headerBlock) {
        this.delegate = headerBlock;
    }

    @Override
    public final List<Map.Entry<String, String>> getAsList() {
        return this.delegate.getAsList();
    }

    @Override
    public final Map<String, List<String>> getAsMap() {
        return this.delegate.getAsMap();
    }
}

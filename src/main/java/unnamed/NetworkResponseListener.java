/*
 * Single-method callback receiving a url, an int code, a Throwable, bytes and headers.
 */
package unnamed;

import java.util.Map;

public interface NetworkResponseListener {
    void onResult(String url, int code, Throwable e, byte[] data, Map headers);
}

/*
 * Builds android.net.http ProxyOptions from a proxy list, passing the int as the second argument
 * to fromProxyList.
 */
package unnamed;

import android.net.http.ProxyOptions;

import java.util.ArrayList;

public final class ProxyOptionsFactory {
    public static ProxyOptions create(int i, ArrayList arrayList) {
        return ProxyOptions.fromProxyList(arrayList, i);
    }
}

/*
 * A URL stream handler that gives every connection request, with or without a proxy, to the Cronet
 * request context it holds. URL objects built with this handler therefore open their connections
 * through that context.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import org.chromium.net.impl.CronetUrlRequestContext;

public final class CronetStreamHandler extends URLStreamHandler {
    public final CronetUrlRequestContext cronetContext;

    public CronetStreamHandler(CronetUrlRequestContext cronetContext) {
        this.cronetContext = cronetContext;
    }

    @Override
    public final URLConnection openConnection(URL url) throws IOException {
        return this.cronetContext.openConnection(url);
    }

    @Override
    public final URLConnection openConnection(URL url, Proxy proxy) throws IOException {
        return this.cronetContext.openConnection(url, proxy);
    }
}

/*
 * Supplies HTTPS hostname checks by passing each host name and SSL session to a static helper of
 * the timestamp HTTP client and returning its verdict.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import org.apache.poi.poifs.crypt.dsig.services.TimeStampSimpleHttpClient;

public final class TimeStampHostnameVerifier implements HostnameVerifier
{
    @Override
    public final boolean verify(final String s, final SSLSession sslSession) {
        return TimeStampSimpleHttpClient.b(s, sslSession);
    }
}

/*
 * Forwards a server certificate check to X509TrustManagerExtensions, reordering the arguments into
 * its five-parameter checkServerTrusted form.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

public final class CertificateChecker {
    public static List checkTrusted(X509TrustManagerExtensions x509TrustManagerExtensions, X509Certificate[] chain,
            String authType, String host, byte[] ocspData, byte[] tlsSctData) throws CertificateException {
        // Returns the validated chain as a list, or throws CertificateException when the chain is
        // not trusted for the host.
        return x509TrustManagerExtensions.checkServerTrusted(chain, ocspData, tlsSctData, authType, host);
    }
}

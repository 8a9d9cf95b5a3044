/*
 * Accepts a TLS peer only when the first peer certificate lists the host string as an iPAddress
 * subject alternative name. DNS-name entries and the subject name are never compared, so a host
 * given as a name never matches.
 */
package httpdns;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public class SanHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String host, SSLSession session) {
        X509Certificate[] cers = new X509Certificate[0];
        try {
            cers = (X509Certificate[]) session.getPeerCertificates();
        } catch (SSLPeerUnverifiedException e) {
            e.printStackTrace();
        }
        X509Certificate certificate = cers[0];
        Collection<List<?>> sans = null;
        try {
            sans = certificate.getSubjectAlternativeNames();
        } catch (CertificateParsingException e) {
            e.printStackTrace();
        }
        if (sans != null) {
            for (List<?> san : sans) {
                // Each SAN entry is a list of type then value; entries that are too short or lack
                // an Integer type are skipped.
                if (!(san.size() < 2)) {
                    if ((san.get(0) instanceof Integer)) {
                        int type = (Integer) san.get(0);
                        // 7 = iPAddress 类型的 SAN
                        if ((type == 7)) {
                            String ipa = (String)san.get(1);
                            // Plain string equality, so the same address written differently, such
                            // as another textual IPv6 form, does not match.
                            if(ipa.equals(host)){
                                return true;
                            }
                        }
                    }
                }
            }
        }
        // No matching entry, or no SAN extension at all, yields false.
        return false;
    }

}

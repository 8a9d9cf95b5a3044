/*
 * Parses a server certificate chain from byte arrays, checks the leaf certificate's validity
 * period and key usage, and runs the chain through the platform trust manager built from the given
 * key store. When trust succeeds, it takes the last certificate of the verified chain as the root.
 * It decides whether that root is a system-installed one by probing numbered files named after the
 * subject hash in the system certificate directory and comparing subject and public key with the
 * matching key store entry. Matches are cached in knownRoots, so later chains with the same root
 * skip the file probing. Failures found during parsing and checking come back as status codes in
 * AndroidCertVerifyResult.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;
import android.util.Pair;

import java.io.File;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.chromium.net.AndroidCertVerifyResult;
import org.chromium.net.X509Util;

public final class CertificateChainVerifier {

    /**
     * Built once from the key store passed to the constructor; verifyChain returns -1 when it is
     * null.
     */
    public final X509TrustManagerExtensions trustManager;

    // Roots already matched against the system certificate directory.
    public final HashSet knownRoots = new HashSet();

    public CertificateChainVerifier(KeyStore keyStore) throws KeyStoreException, NoSuchAlgorithmException {
        this.trustManager = X509Util.createTrustManager(keyStore);
    }

    public final AndroidCertVerifyResult verifyChain(byte[][] certChain, String authType, String host, byte[] ocspData, byte[] sctData) throws KeyStoreException, NoSuchAlgorithmException, CertificateException {
        // Only the leaf is required. A null or empty chain, or a null leaf, goes to
        // throwIllegalArgument, and the null return is reached only if that call returns normally.
        if (certChain == null || certChain.length == 0 || certChain[0] == null) {
            CompositeKeyHelper.throwIllegalArgument("Expected non-null and non-empty certificate chain passed as |certChain|. |certChain|=".concat(String.valueOf(Arrays.deepToString(certChain))));
            return null;
        }
        ArrayList arrayList = new ArrayList();
        try {
            // A leaf that fails to parse is caught by the outermost handler and gives -5.
            arrayList.add(X509Util.createCertificateFromBytes(certChain[0]));
            int count = certChain.length;
            // Intermediates that fail to parse are skipped, so the array handed to the trust
            // manager can be shorter than certChain.
            for (int i = 1; i < count; i++) {
                try {
                    arrayList.add(X509Util.createCertificateFromBytes(certChain[i]));
                } catch (CertificateException e) {
                }
            }
            X509Certificate[] serverCertificates = (X509Certificate[]) arrayList.toArray(new X509Certificate[arrayList.size()]);
            try {
                // Only the leaf's dates are checked here. An expired leaf gives -3, a
                // not-yet-valid one gives -4, and any other CertificateException from this check
                // gives -1.
                serverCertificates[0].checkValidity();
                // A leaf whose key usage is rejected gives -6 before any trust evaluation.
                if (!X509Util.verifyKeyUsage(serverCertificates[0])) {
                    return new AndroidCertVerifyResult(-6);
                }
                X509TrustManagerExtensions x509TrustManagerExtensions = this.trustManager;
                if (x509TrustManagerExtensions == null) {
                    return new AndroidCertVerifyResult(-1);
                }
                try {
                    // Trust failures become -2. Otherwise the returned list is the chain the trust
                    // manager built, and the code treats its last element as the root.
                    List<X509Certificate> verifiedChain = X509Util.checkServerTrustedIgnoringRuntimeException(x509TrustManagerExtensions, serverCertificates, authType, host, ocspData, sctData);
                    boolean isIssuedByKnownRoot = false;
                    if (verifiedChain.size() > 0) {
                        X509Certificate root = verifiedChain.get(verifiedChain.size() - 1);
                        // Without the system key store the root can't be classified, so the result
                        // is still status 0 but with isIssuedByKnownRoot false.
                        KeyStore keyStore = SystemCertificates.getInstance().keyStore;
                        if (keyStore != null) {
                            Pair pair = new Pair(root.getSubjectX500Principal(), root.getPublicKey());
                            if (this.knownRoots.contains(pair)) {
                                isIssuedByKnownRoot = true;
                            } else {
                                // System roots are files named hash.N, with N counting up from 0
                                // until a file is missing, so roots that share a subject hash are
                                // each tried. For example, with files abc.0 and abc.1 the loop
                                // looks up system:abc.0 and system:abc.1, then stops when abc.2 is
                                // absent.
                                String hash = X509Util.hashPrincipal(root.getSubjectX500Principal());
                                int index = 0;
                                while (true) {
                                    String alias = hash + "." + index;
                                    if (!new File(SystemCertificates.getInstance().directory, alias).exists()) {
                                        break;
                                    }
                                    Certificate certificate = keyStore.getCertificate("system:".concat(alias));
                                    if (certificate != null && (certificate instanceof X509Certificate)) {
                                        X509Certificate candidate = (X509Certificate) certificate;
                                        // Both subject and public key must match, so a
                                        // same-subject root with a different key is not counted as
                                        // known.
                                        if (root.getSubjectX500Principal().equals(candidate.getSubjectX500Principal()) && root.getPublicKey().equals(candidate.getPublicKey())) {
                                            this.knownRoots.add(pair);
                                            isIssuedByKnownRoot = true;
                                            break;
                                        }
                                    }
                                    index++;
                                }
                            }
                        }
                    }
                    // Status 0 carries the known-root flag and the verified chain.
                    return new AndroidCertVerifyResult(0, isIssuedByKnownRoot, verifiedChain);
                } catch (CertificateException e) {
                    "Failed to validate the certificate chain, error: ".concat(String.valueOf(e.getMessage()));
                    return new AndroidCertVerifyResult(-2);
                }
            } catch (CertificateExpiredException e) {
                return new AndroidCertVerifyResult(-3);
            } catch (CertificateNotYetValidException e) {
                return new AndroidCertVerifyResult(-4);
            } catch (CertificateException e) {
                return new AndroidCertVerifyResult(-1);
            }
        } catch (CertificateException e) {
            return new AndroidCertVerifyResult(-5);
        }
    }
}

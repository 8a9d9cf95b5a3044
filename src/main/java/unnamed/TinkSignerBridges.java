/*
 * Holds four stateless callbacks: an event observer, an RSA-SSA-PKCS1 public key serializer, an
 * Ed25519 signer factory and a theme constructor. Only createSigner branches, and it rethrows
 * every failure unchecked through sneakyThrow.
 */
package unnamed;

import java.security.GeneralSecurityException;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.xwpf.usermodel.XWPFTheme;

/**
 * Members that the shrinker merged into BridgeUtils: Tink's RSA-SSA-PKCS1 public key serializer and
 * Ed25519 signer factory, an event-dispatch observer and a POI theme constructor.
 */
public final class TinkSignerBridges implements PrimitiveRegistry.PrimitiveFactory,
        KeySerialization.KeyFormatFactory, EventDispatcher2.EventObserver, POIXMLRelation.NoArgConstructor {
    @Override
    public void onEvent(EventDispatcher2.EventRecord eventRecord, EventDispatcher2 eventDispatcher2) {
        eventRecord.deliver(eventDispatcher2);
    }

    @Override
    public PrefixedKeyHolder toKeyFormat(CryptoKey key) throws GeneralSecurityException {
        RsaPublicKeyProto publicKey = (RsaPublicKeyProto) key;
        // The key is serialized to bytes and stored with the public-key type URL and the
        // asymmetric public material kind. The output prefix comes from the parameters' variant,
        // and the ID requirement is passed as stored.
        ByteSequence.Literal keyBytes = KeyFactory2.serialize(publicKey).toBytes();
        OutputPrefix outputPrefix = KeyFactory2.OUTPUT_PREFIXES.toProto(publicKey.parameters.variant);
        Integer num = publicKey.idRequirement;
        return PrefixedKeyHolder.create("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey", keyBytes, KeyInfo.MaterialKind.ASYMMETRIC_PUBLIC, outputPrefix, num);
    }

    @Override
    public Object createSigner(CryptoKey key) {
        try {
            Ed25519SigningKey signingKey = (Ed25519SigningKey) key;
            // The compatibility value is fixed, so the path depends only on what isCompatible
            // reports for ALGORITHM_NOT_FIPS. When it reports false, the FIPS error helper is
            // called, and null comes back if that helper returns.
            FipsSupport.Compatibility compatibility = FipsSupport.Compatibility.ALGORITHM_NOT_FIPS;
            if (compatibility.isCompatible()) {
                try {
                    return Ed25519Signing.create(signingKey);
                } catch (GeneralSecurityException e) {
                    // Fall back to the built-in signer
                    byte[] privateKey = ((ByteArrayHolder) signingKey.keyData.value).copyData();
                    signingKey.getPrefix().toArray();
                    signingKey.parameters.config.variant.equals(Ed25519Variant.Kind.LEGACY);
                    Ed25519Signer signer = new Ed25519Signer();
                    if (!compatibility.isCompatible()) {
                        SecurityErrors.fail("Can not use Ed25519 in FIPS-mode.");
                        throw null;
                    }
                    // The fallback path requires a private key of exactly 32 bytes, so a 64-byte
                    // key is rejected.
                    if (privateKey.length != 32) {
                        ErrorThrowers.failIllegalArgument("Given private key's length is not 32");
                        throw null;
                    }
                    Ed25519Ops.derive(Ed25519Ops.digest(privateKey)).encode();
                    return signer;
                }
            }
            SecurityErrors.fail("Can not use Ed25519 in FIPS-mode.");
            return null;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged; the throw is never reached
            // because sneakyThrow throws first.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public POIXMLDocumentPart init() {
        return new XWPFTheme();
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it cannot fail and the original throwable
        // propagates as is.
        throw (T) thrown;
    }
}

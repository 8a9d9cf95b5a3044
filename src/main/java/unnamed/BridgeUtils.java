package unnamed;

import io.reactivex.functions.Consumer;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.pelvalix.translate.google.module.file.doc.DocPreviewActivity;

import java.io.EOFException;
import java.security.GeneralSecurityException;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.xwpf.usermodel.XWPFTheme;

public final class BridgeUtils implements OnApplyWindowInsetsListener, PrimitiveRegistry.PrimitiveFactory,
        KeySerialization.KeyFormatFactory, EventDispatcher2.EventObserver, Consumer,
        POIXMLRelation.NoArgConstructor {
    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static StringBuilder concatAll(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwNotFound(long limit, Object content) throws EOFException {
        throw new EOFException("\\n not found: limit=" + limit + " content=" + content + "");
    }

    public static void throwIllegalState(String prefix, Object val1, Object val2) {
        throw new IllegalStateException(new StringBuilder(prefix).append(val1).append(val2).toString());
    }

    @Override
    public void onEvent(EventDispatcher2.EventRecord eventRecord, EventDispatcher2 eventDispatcher2) {
        eventRecord.deliver(eventDispatcher2);
    }

    @Override
    public void accept(Object obj) {
        boolean success = ((Outcome.Result) obj).success;
    }

    @Override
    public PrefixedKeyHolder toKeyFormat(CryptoKey key) throws GeneralSecurityException {
        RsaPublicKeyProto publicKey = (RsaPublicKeyProto) key;
        ByteSequence.Literal keyBytes = KeyFactory2.serialize(publicKey).toBytes();
        OutputPrefix outputPrefix = KeyFactory2.OUTPUT_PREFIXES.toProto(publicKey.parameters.variant);
        Integer num = publicKey.idRequirement;
        return PrefixedKeyHolder.create("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey", keyBytes, KeyInfo.MaterialKind.ASYMMETRIC_PUBLIC, outputPrefix, num);
    }

    @Override
    public Object createSigner(CryptoKey key) {
        try {
            Ed25519SigningKey signingKey = (Ed25519SigningKey) key;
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
                    if (privateKey.length != 32) {
                        ArgumentErrors.fail("Given private key's length is not 32");
                        throw null;
                    }
                    Ed25519Ops.derive(Ed25519Ops.digest(privateKey)).encode();
                    return signer;
                }
            }
            SecurityErrors.fail("Can not use Ed25519 in FIPS-mode.");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public POIXMLDocumentPart init() {
        return new XWPFTheme();
    }


    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return DocPreviewActivity.applySystemBarMargins(view, windowInsetsCompat);
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

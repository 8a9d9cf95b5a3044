package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.mg.base.http.RetrofitServiceManager;
import com.pelvalix.translate.google.module.file.pdf.PdfTextPreviewActivity;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Provider;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xwpf.usermodel.XWPFPictureData;

/**
 * Static helpers plus implementations of several unrelated single-method interfaces.
 */
public final class CompositeKeyHelper implements ParserRegistry.Parser, KeyPrimitive.PrimitiveFactory, OnApplyWindowInsetsListener, HttpLogInterceptor.Logger, POIXMLRelation.PackagePartConstructor {
    /**
     * 1→0, 2→1, 3→2 and 4→-1. Any other value throws NullPointerException.
     */
    public static int mapCode(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        throw null;
                    }
                    return -1;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    public static void throwIllegalState(int i, String s) {
        String message = new StringBuilder(s).append(i).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String s) {
        throw new IllegalArgumentException(s);
    }

    /**
     * The message is s followed by the four arguments with no separators, e.g. "x" with 1, 2, 3, 4
     * gives "x1234".
     */
    public static void throwIllegalStateConcat(String s, Object first, Object second, Object third, Object fourth) {
        throw new IllegalStateException(new StringBuilder(s).append(first).append(second).append(third).append(fourth).toString());
    }

    /**
     * Logs prefix+suffix under the given tag.
     */
    public static void logConcat(String prefix, String suffix, com.applovin.impl.sdk.p logger, String tag) {
        logger.a(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    @Override // unnamed.HttpLogInterceptor.Logger
    public void log(String str) {
        RetrofitServiceManager.logPayload(str);
    }

    @Override // unnamed.KeyPrimitive.PrimitiveFactory
    public Object create2(Key key) {
        try {
            EcSigningKey signingKey = (EcSigningKey) key;
            Provider provider = SecurityProviders.getPreferredProvider();
            HashKind hashKind = EcdsaConverters.HASH_TYPES.toEnum(signingKey.publicKey.params.hash);
            EnumMapper<CurveUtil.SignatureEncoding, EcdsaSettings.Encoding> encodings = EcdsaConverters.ENCODINGS;
            EcVerifyingKey publicKey = signingKey.publicKey;
            CurveUtil.SignatureEncoding encoding = encodings.toEnum(publicKey.params.encoding);
            EnumMapper<CurveUtil.CurveType, EcdsaSettings.Curve> curves = EcdsaConverters.CURVES;
            EcdsaSettings params = publicKey.params;
            ECParameterSpec spec = CurveUtil.getCurveSpec(curves.toEnum(params.curve));
            BigInteger privateValue = (BigInteger) signingKey.secret.value;
            ECPrivateKeySpec privateKeySpec = new ECPrivateKeySpec(privateValue, spec);
            // Uses the preferred provider when there is one, otherwise the engine factory's EC key
            // factory.
            ECPrivateKey privateKey = (ECPrivateKey) (provider != null ? KeyFactory.getInstance("EC", provider) : (KeyFactory) EngineFactory.KEY_FACTORY.delegate.getInstance("EC")).generatePrivate(privateKeySpec);
            signingKey.getOutputPrefix().toByteArray();
            params.variant.equals(EcdsaSettings.Variant.STANDARD);
            EcdsaSigner signer = new EcdsaSigner();
            if (!((FipsSupport.FipsMode) null).ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible()) {
                KeyFactory3.throwGeneralSecurity("Can not use ECDSA in FIPS-mode, as BoringCrypto is not available.");
                throw null;
            }
            HashAlgorithms.nameOf(hashKind);
            new StringBuilder().append(hashKind).append("withECDSA");
            return signer;
        } catch (Throwable th) {
            // Any failure, including a checked GeneralSecurityException, leaves unwrapped through
            // rethrowUnchecked.
            throw rethrowUnchecked(th);
        }
    }

    @Override // unnamed.ParserRegistry.Parser
    public KeyParameters parseParameters(ScopedBinding2 scopedBinding2) throws GeneralSecurityException {
        KeyBuilder keyBuilder = scopedBinding2.template;
        // Only the AES-CMAC type URL is parsed. Any other URL goes to throwIllegalArgument.
        if (keyBuilder.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
            AesCmacFormat format;
            try {
                format = AesCmacFormat.parseFrom(keyBuilder.getValue(), ExtensionLookup.emptyRegistry());
            } catch (InvalidProtoException e) {
                throw new GeneralSecurityException("Parsing AesCmacParameters failed: ", e);
            }
            SpeechEncoderConfig.SpeechEncoderConfigBuilder builder = SpeechEncoderConfig.builder();
            // Key size and tag size come from the parsed format, and the variant comes from the
            // output prefix type.
            builder.setKeySize(format.getKeySize());
            builder.setTagSize(format.getParams().getTagSize());
            builder.variant = AesCmacVariants.toVariant(keyBuilder.getOutputPrefixType());
            return builder.build();
        }
        MultiCallbackHandler.throwIllegalArgument(keyBuilder.getTypeUrl(), "Wrong type URL in call to AesCmacProtoSerialization.parseParameters: ");
        return null;
    }

    @Override // org.apache.poi.ooxml.POIXMLRelation.PackagePartConstructor
    public POIXMLDocumentPart init(PackagePart packagePart) {
        return new XWPFPictureData(packagePart);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = PdfTextPreviewActivity.DEFAULT_PAGE_INDEX;
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        // Pads the left, right and bottom by the system bar insets, with top padding 0. The insets
        // are returned unconsumed, so child views still receive them.
        view.setPadding(insets.left, 0, insets.right, insets.bottom);
        return windowInsetsCompat;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

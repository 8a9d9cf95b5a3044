package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.image.ImageActivity;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashMap;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.xwpf.usermodel.XWPFChart;

/**
 * One class serves several callback interfaces. Variant only matters in create and
 * parseParameters. All other methods ignore it.
 */
public final class AppUtils implements ParameterParsing.Function, ObjectConstructor, KeyFactory4.Creator,
        OnApplyWindowInsetsListener, POIXMLRelation.NoArgConstructor {
    public final byte variant;

    public AppUtils(byte variant) {
        this.variant = variant;
    }

    /**
     * Code 8 takes its own path before toIndex, so the -1 from toIndex is never returned here.
     * Codes 1 to 7 give 0 to 6.
     */
    public static final int _getNumber(int i) {
        if (i == 8) {
            ads_mobile_sdk.dk1.a();
            throw null;
        }
        return toIndex(i);
    }

    /**
     * Maps codes 1, 2 and 3 to their suffixes. Any other code throws NullPointerException.
     */
    public static String suffixFor(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    throw null;
                }
                return "_ar";
            }
            return "_ai";
        }
        return "_ac";
    }

    /**
     * Shifts codes 1 to 7 down by one, so 5 gives 4. Code 8 gives -1, and anything else throws
     * NullPointerException.
     */
    public static int toIndex(int i) {
        switch (i) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            case 7:
                return 6;
            case 8:
                return -1;
            default:
                throw null;
        }
    }

    /**
     * Product id for tiers 1 to 4. Any other tier throws.
     */
    public static String creditsProductId(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        throw null;
                    }
                    return "credits_25000";
                }
                return "credits_8000";
            }
            return "credits_3000";
        }
        return "credits_500";
    }

    /**
     * Code 1 gives 0, codes 2 and 3 both give 1, and code 4 gives 2. Other codes throw.
     */
    public static byte toByteCode(int i) {
        if (i != 1) {
            if (i != 2 && i != 3) {
                if (i != 4) {
                    throw null;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Stores the value first, then returns the bus channel for eventKey. Nothing is posted to that
     * channel here.
     */
    public static Observable savePreferenceAndObserve(Context context, String key, String value, String eventKey,
            Class type) {
        MmkvUtils.getInstance(context).putString(key, value);
        return LiveEventBus.get(eventKey, type);
    }

    /**
     * Reads four bytes as a fixed 32-bit field and reinterprets the bits as an IEEE 754 float, so
     * 0x3F800000 gives 1.0f.
     */
    public static Float readFloat(InputReader reader) throws IOException {
        return Float.intBitsToFloat(reader.readFixed32());
    }

    /**
     * Returns a new mutable map holding exactly one entry.
     */
    public static HashMap singletonHashMap(String key, String value) {
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * Codes other than 1 to 3 return the text "null", not a null reference.
     */
    public static String eventTypeName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return "null";
                }
                return "REWARD";
            }
            return "IMPRESSION";
        }
        return "CLICK";
    }

    @Override
    public final Key create(KeyTemplate keyTemplate) throws GeneralSecurityException {
        Key key = null;
        PrefixedKeyHolder prefixedKeyHolder = (PrefixedKeyHolder) keyTemplate;
        switch (this.variant) {
            case 3: {
                String str = prefixedKeyHolder.keyString;
                if (str.equals("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey")) {
                    try {
                        Ed25519PrivateKeyProto privateProto = Ed25519PrivateKeyProto.parseFrom(prefixedKeyHolder.parameters,
                                ProtoRegistries.empty());
                        // The private key and its embedded public key must both be version 0.
                        if (privateProto.version() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        Ed25519PublicKeyProto publicProto = privateProto.publicKey();
                        if (publicProto.version() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // The public half is rebuilt from the embedded public proto. It uses the
                        // same prefix type and id requirement as the private key.
                        Ed25519PublicKeyData publicKey = Ed25519PublicKeyData.create(
                                Ed25519ProtoMappings.VARIANTS.map(prefixedKeyHolder.outputPrefixType),
                                ByteSequence.copyOf(publicProto.keyValue().toByteArray()),
                                prefixedKeyHolder.idRequirement);
                        byte[] keyBytes = privateProto.keyValue().toByteArray();
                        key = Ed25519PublicKeyWrapper.create(publicKey, new SecretKeyBytes(ByteSequence.copyOf(keyBytes)));
                    } catch (ProtoParseException e) {
                        // Only a message is passed on. The parse exception itself is not attached.
                        KeyFactory3.throwGeneralSecurity("Parsing Ed25519PrivateKey failed");
                    }
                } else {
                    TypeUrlChecks.throwWrongTypeUrl(str,
                            "Wrong type URL in call to Ed25519ProtoSerialization.parsePrivateKey: ");
                }
                return key;
            }
            default:
                if (prefixedKeyHolder.keyString.equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
                    try {
                        XAesGcmKeyProto keyProto = XAesGcmKeyProto.parseFrom(prefixedKeyHolder.parameters,
                                ProtoRegistries.empty());
                        if (keyProto.version() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // The key material must be exactly 32 bytes. A 16-byte key is rejected
                        // here.
                        if (keyProto.keyValue().size() != 32) {
                            throw new GeneralSecurityException("Only 32 byte key size is accepted");
                        }
                        // The salt size comes from the stored params, not from the key bytes.
                        XAesGcmSpec spec = XAesGcmSpec.create(
                                XAesGcmVariants.fromPrefixType(prefixedKeyHolder.outputPrefixType),
                                keyProto.params().saltSize());
                        byte[] keyBytes = keyProto.keyValue().toByteArray();
                        key = XAesGcmSecretKey.create(spec, new SecretKeyBytes(ByteSequence.copyOf(keyBytes)),
                                prefixedKeyHolder.idRequirement);
                    } catch (ProtoParseException e) {
                        KeyFactory3.throwGeneralSecurity("Parsing XAesGcmKey failed");
                    }
                } else {
                    CompositeKeyHelper.throwIllegalArgument("Wrong type URL in call to XAesGcmProtoSerialization.parseKey");
                }
                return key;
        }
    }

    @Override
    public final POIXMLDocumentPart init() {
        return new XWPFChart();
    }

    @Override
    public final ReadyCheck parseParameters(ScopedBinding2 scopedBinding2) throws GeneralSecurityException {
        ReadyCheck result = null;
        switch (this.variant) {
            case 0: {
                KeyBuilder keyBuilder = scopedBinding2.component;
                if (keyBuilder.typeUrl().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    AesEaxFormat format;
                    try {
                        format = AesEaxFormat.parseFrom(keyBuilder.value(), ProtoRegistries.empty());
                    } catch (ProtoParseException e) {
                        // Unlike create, this wraps the parse exception as the cause.
                        throw new GeneralSecurityException("Parsing AesEaxParameters failed: ", e);
                    }
                    AesEaxSpec.Builder builder = AesEaxSpec.builder();
                    builder.setKeySize(format.keySize());
                    builder.setIvSize(format.params().ivSize());
                    // The tag size is not read from the format. The builder default is always
                    // used.
                    builder.useDefaultTagSize();
                    builder.variant = AesEaxVariants.fromPrefixType(keyBuilder.outputPrefixType());
                    result = builder.build();
                } else {
                    MultiCallbackHandler.throwWrongTypeUrl(keyBuilder.typeUrl(),
                            "Wrong type URL in call to AesEaxProtoSerialization.parseParameters: ");
                }
                return result;
            }
            default: {
                KeyBuilder keyBuilder2 = scopedBinding2.component;
                if (keyBuilder2.typeUrl().equals("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey")) {
                    RsaSsaPssFormat format;
                    try {
                        format = RsaSsaPssFormat.parseFrom(keyBuilder2.value(), ProtoRegistries.empty());
                    } catch (ProtoParseException e) {
                        throw new GeneralSecurityException("Parsing RsaSsaPssParameters failed: ", e);
                    }
                    RsaSsaPssSpec.Builder builder = RsaSsaPssSpec.builder();
                    EnumMapper<ProtoHashType, RsaSsaPssSpec.HashType> hashTypes = RsaSsaPssProtoMappings.HASH_TYPES;
                    builder.sigHashType = hashTypes.map(format.params().sigHash());
                    builder.mgf1HashType = hashTypes.map(format.params().mgf1Hash());
                    // The exponent bytes are read as unsigned, so a set high bit does not turn the
                    // value negative. For example, 01 00 01 gives 65537.
                    builder.publicExponent = BigIntegers.fromUnsignedBytes(format.publicExponent().toByteArray());
                    builder.modulusSize = format.modulusSize();
                    builder.setSaltLength(format.params().saltLength());
                    // The prefix type chooses the variant independently of the hash and size
                    // settings.
                    builder.variant = RsaSsaPssProtoMappings.VARIANTS.map(keyBuilder2.outputPrefixType());
                    result = builder.build();
                } else {
                    MultiCallbackHandler.throwWrongTypeUrl(keyBuilder2.typeUrl(),
                            "Wrong type URL in call to RsaSsaPssProtoSerialization.parseParameters: ");
                }
                return result;
            }
        }
    }

    @Override
    public final Object construct() {
        return ConstructorConstructor.c();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat compat) {
        int defaultMode = ImageActivity.DEFAULT_MODE;
        Insets insets = compat.getInsets(WindowInsetsCompat.Type.systemBars());
        View bottomPanel = view.findViewById(R.id.bottomPanel);
        if (bottomPanel != null) {
            // The original bottom padding is kept in the view's tag so insets are not added twice
            Object tag = bottomPanel.getTag(R.id.bottomPanel);
            int intValue;
            if (tag instanceof Integer) {
                intValue = (Integer) tag;
            } else {
                intValue = bottomPanel.getPaddingBottom();
            }
            // Storing the first-seen padding means repeated inset passes do not accumulate. A base
            // of 16 with an inset of 48 gives 64 on every pass.
            bottomPanel.setTag(R.id.bottomPanel, Integer.valueOf(intValue));
            bottomPanel.setPadding(bottomPanel.getPaddingLeft(), bottomPanel.getPaddingTop(),
                    bottomPanel.getPaddingRight(), intValue + insets.bottom);
            // The bottom inset already sits in the panel padding, so the root bottom is 0 to avoid
            // applying it twice.
            view.setPadding(insets.left, insets.top, insets.right, 0);
            return compat;
        }
        View bottomLayout = view.findViewById(R.id.bottom_layout);
        if (bottomLayout != null) {
            // Original right and bottom padding, stored in the view's tag
            Object tag = bottomLayout.getTag(R.id.bottom_layout);
            int[] original;
            if (tag instanceof int[]) {
                original = (int[]) tag;
            } else {
                // Index 0 holds the original right padding and index 1 the original bottom
                // padding.
                original = new int[]{bottomLayout.getPaddingRight(), bottomLayout.getPaddingBottom()};
            }
            bottomLayout.setTag(R.id.bottom_layout, original);
            bottomLayout.setPadding(bottomLayout.getPaddingLeft(), bottomLayout.getPaddingTop(),
                    original[0] + insets.right, original[1] + insets.bottom);
            // Right and bottom insets are carried by bottomLayout, so the root takes only left and
            // top.
            view.setPadding(insets.left, insets.top, 0, 0);
            return compat;
        }
        // Neither panel exists, so the root view takes all four insets.
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return compat;
    }
}

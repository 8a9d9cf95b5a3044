package unnamed;

import android.os.Build;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Provider;
import java.security.Signature;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.util.Objects;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xwpf.usermodel.XWPFFooter;

public final class CryptoKeyDispatcher implements KeyFactory4.Creator, KeyFactoryHolder.Factory, KeyParsers.KeyFactoryInterface, EventDispatcher2.SubscriberAction, POIXMLRelation.ParentPartConstructor, ResultMapper {
    public final byte kind;

    public CryptoKeyDispatcher(byte b) {
        this.kind = b;
    }

    public static int sumWithOffsets(int value, int offset1, int size, int offset2) {
        return VarintSizes.sizeOf(value) + offset1 + size + offset2;
    }

    public static String classNameWith(String suffix, Number number) {
        return number.getClass().getName().concat(suffix);
    }

    public static StringBuilder concatBuilder(String s1, String s2) {
        return new StringBuilder().append(s1).append(s2);
    }

    public static void throwBadZip(Object expected, Object actual) throws IOException {
        String s = "bad zip: expected " + expected + " but was " + actual;
        throw new IOException(s);
    }

    public static void throwIoError(Object value, String prefix) throws IOException {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IOException(message);
    }

    public static void throwUnchecked(String str) {
        throw new EncodingException(str);
    }

    @Override
    public void onEvent(EventDispatcher2.Subscriber subscriber, EventDispatcher2 dispatcher) {
        subscriber.dispatch();
    }

    @Override
    public Object apply(Object obj) {
        return com.applovin.impl.o3.h((com.applovin.impl.n5) obj);
    }

    @Override
    public Object constructPrimitive(CryptoKey key) throws GeneralSecurityException {
        byte kind = this.kind;
        Provider provider = null;
        Object result = null;
        switch (kind) {
            case 3:
                {
                    RsaSsaPkcs1PrivateKeyProto privateKeyProto = (RsaSsaPkcs1PrivateKeyProto) key;
                    int environmentState = CryptoEnvironment.state;
                    // Use the platform provider everywhere except on old Android releases
                    if (!Objects.equals(System.getProperty("java.vendor"), "The Android Project")
                            || (!Objects.equals(System.getProperty("java.vendor"), "The Android Project") ? null
                            : Integer.valueOf(Build.VERSION.SDK_INT)).intValue() > 21) {
                        provider = JceProviders.defaultProvider();
                        result = provider;
                    }
                    RsaSsaPkcs1PublicKeyProto publicKey;
                    RsaSsaPkcs1ParamsProto params;
                    RSAPrivateCrtKey privateKey = (RSAPrivateCrtKey) (provider != null
                            ? KeyFactory.getInstance("RSA", provider) : (KeyFactory) EngineFactories.KEY_FACTORY.engine.getInstance("RSA"))
                            .generatePrivate(new RSAPrivateCrtKeySpec((publicKey = privateKeyProto.publicKey).modulus,
                            (params = publicKey.params).publicExponent, (BigInteger) privateKeyProto.privateExponent.value,
                            (BigInteger) privateKeyProto.primeP.value, (BigInteger) privateKeyProto.primeQ.value,
                            (BigInteger) privateKeyProto.primeExponentP.value, (BigInteger) privateKeyProto.primeExponentQ.value,
                            (BigInteger) privateKeyProto.crtCoefficient.value));
                    SignatureVerifier verifier = provider != null
                            ? JceRsaVerifierFactory.create(publicKey, provider) : RsaVerifierFactory.create(publicKey);
                    CompositeKeySigner signer = new CompositeKeySigner(privateKey, params.hashType,
                            privateKeyProto.getOutputPrefix().toByteArray(),
                            params.variant.equals(RsaSsaPkcs1ParamsProto.Variant.LEGACY)
                                    ? CompositeKeySigner.LEGACY_SALT : CompositeKeySigner.EMPTY_SALT,
                            verifier, provider);
                    String algorithmName = signer.algorithmName;
                    Provider signerProvider = signer.provider;
                    Signature signature;
                    if (signerProvider != null) {
                        signature = Signature.getInstance(algorithmName, signerProvider);
                    } else {
                        signature = EngineFactories.SIGNATURE.engine.getInstance(algorithmName);
                    }
                    signature.initSign(signer.privateKey);
                    byte[] prefix = CompositeKeySigner.PREFIX;
                    signature.update(prefix);
                    byte[] salt = signer.salt;
                    if (salt.length > 0) {
                        signature.update(salt);
                    }
                    byte[] sign = signature.sign();
                    byte[] associatedData = signer.associatedData;
                    byte[] signed = associatedData.length > 0 ? ProtoHelpers.concat2(associatedData, sign) : sign;
                    // Self-check: the freshly computed signature must verify
                    try {
                        signer.encoder.verify(signed, prefix);
                    } catch (GeneralSecurityException exception) {
                        ErrorHelper.fail("RSA signature computation error", exception);
                    }
                    return signer;
                }
            default:
                {
                    SaltedAeadKey saltedKey = (SaltedAeadKey) key;
                    int saltSize = saltedKey.parameters.saltSizeBytes;
                    if (saltSize >= 8 && saltSize <= 12) {
                        result = new SaltedAead(((ByteSequence) saltedKey.keyBytes.bytes).toByteArray(), saltedKey.outputPrefix,
                                saltedKey.parameters.saltSizeBytes);
                    } else {
                        KeyFactory3.throwGeneralSecurity("invalid salt size");
                    }
                    return result;
                }
        }
    }

    @Override
    public ReadyCheck parseParameters(ScopedBinding serialization) throws GeneralSecurityException {
        CostEntryMapping template = serialization.template;
        if (template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey")) {
            try {
                if (Ed25519KeyFormat.parseFrom(template.getValue(), RegistryProvider.get()).getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
            } catch (InvalidProtoException e) {
                throw new GeneralSecurityException("Parsing Ed25519Parameters failed: ", e);
            }
            Ed25519Params.Variant variant = Ed25519Serialization.VARIANT_CONVERTER.fromProto(template.getOutputPrefixType());
            return new Ed25519Params(variant);
        }
        CompositeKeyHelper.throwIllegalArgument(template.getTypeUrl(), "Wrong type URL in call to Ed25519ProtoSerialization.parseParameters: ");
        return null;
    }

    @Override
    public CryptoKey parseKey(SerializedForm serialized) throws GeneralSecurityException {
        PrefixedKeyHolder aesCtrHmacAeadKey = (PrefixedKeyHolder) serialized;
        if (aesCtrHmacAeadKey.keyString.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
            try {
                KeyHelper6 visitor = KeyHelper6.parseFrom(aesCtrHmacAeadKey.parameters, RegistryProvider.get());

                if (!(visitor.getVersion() == 0)) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }

                if (!(visitor.getAesCtrKey().getVersion() == 0)) {
                    throw new GeneralSecurityException("Only version 0 keys inner AES CTR keys are accepted");
                }

                if (!(visitor.getHmacKey().getVersion() == 0)) {
                    throw new GeneralSecurityException("Only version 0 keys inner HMAC keys are accepted");
                }

                CtrHmacAeadParams.Builder b = CtrHmacAeadParams.builder();
                b.setAesKeySizeBytes(visitor.getAesCtrKey().getKeyValue().size());
                b.setHmacKeySizeBytes(visitor.getHmacKey().getKeyValue().size());
                b.setIvSizeBytes(visitor.getAesCtrKey().getParams().getIvSize());
                b.setTagSizeBytes(visitor.getHmacKey().getParams().getTagSize());

                b.hashType = OutputPrefixes.parseHashType(visitor.getHmacKey().getParams().getHash());
                b.variant = OutputPrefixes.parseOutputPrefix(aesCtrHmacAeadKey.outputPrefixType);
                CtrHmacAeadParams aeadParams = b.build();

                CtrHmacAeadKey.Builder keyBuilder = new CtrHmacAeadKey.Builder();
                keyBuilder.aesKeyBytes = null;
                keyBuilder.hmacKeyBytes = null;
                keyBuilder.idRequirement = null;
                keyBuilder.params = aeadParams;

                byte[] q = visitor.getAesCtrKey().getKeyValue().toByteArray();
                keyBuilder.aesKeyBytes = new SettingsAction(ByteSequence.copyFrom(q));

                byte[] q2 = visitor.getHmacKey().getKeyValue().toByteArray();
                keyBuilder.hmacKeyBytes = new SettingsAction(ByteSequence.copyFrom(q2));

                keyBuilder.idRequirement = aesCtrHmacAeadKey.idRequirement;
                return keyBuilder.build();

            } catch (InvalidProtoException e) {
                KeyFactory3.throwGeneralSecurity("Parsing AesCtrHmacAeadKey failed");
                return null;
            }
        }
        KeySerializationErrors.throwIllegalArgument("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
        return null;
    }

    @Override
    public POIXMLDocumentPart init(POIXMLDocumentPart pOIXMLDocumentPart, PackagePart packagePart) throws IOException {
        return new XWPFFooter(pOIXMLDocumentPart, packagePart);
    }
}

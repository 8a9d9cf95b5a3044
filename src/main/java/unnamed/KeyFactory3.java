package unnamed;

import io.reactivex.functions.Consumer;

import com.applovin.mediation.MaxAdListener;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.pelvalix.translate.google.BasicApp;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.security.GeneralSecurityException;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xwpf.usermodel.XWPFChart;
import org.apache.xmlbeans.XmlException;

public final class KeyFactory3 implements KeyTypeManager2.KeyFormatFactory, Consumer, ObjectConstructor, POIXMLRelation.PackagePartConstructor {
    public final byte kind;

    public KeyFactory3(byte b) {
        this.kind = b;
    }

    @Override
    public PrefixedKeyHolder toKeyFormat(CryptoKey key) throws GeneralSecurityException {
        ByteSequence.KeyBytes value;
        OutputPrefix prefix;
        Integer num;
        switch (this.kind) {
            case (byte) 0:
                EaxKeyValue eaxKey = (EaxKeyValue) key;
                ProtoMessageBase.Builder builder = TemplateFactory.newBuilder();
                EaxParamsProto params = EaxFormatMapper.toParams(eaxKey.parameters);
                builder.copyOnWrite();
                ((TemplateFactory) builder.instance).setParams(params);
                byte[] bs = ((ByteArrayView) eaxKey.keyBytes.value).toByteArray();
                value = ByteSequence.copyFrom(0, bs.length, bs);
                builder.copyOnWrite();
                ((TemplateFactory) builder.instance).setKeyValue(value);
                value = ((TemplateFactory) builder.build()).toByteString();
                prefix = EaxFormatMapper.toOutputPrefix(eaxKey.parameters.variant);
                num = eaxKey.idRequirement;
                return PrefixedKeyHolder.create("type.googleapis.com/google.crypto.tink.AesEaxKey", value, KeyMaterialTypes.Kind.SYMMETRIC, prefix, num);
            default:
                PssPublicKey publicKey = (PssPublicKey) key;
                value = PssKeySerialization.toProtoKey(publicKey).toByteString();
                prefix = PssKeySerialization.VARIANT_MAP.toProtoPrefix(publicKey.parameters.variant);
                num = publicKey.idRequirement;
                return PrefixedKeyHolder.create("type.googleapis.com/google.crypto.tink.RsaSsaPssPublicKey", value, KeyMaterialTypes.Kind.ASYMMETRIC_PUBLIC, prefix, num);
        }
    }

    @Override
    public Object construct() {
        return ConstructorConstructor.j();
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        switch (this.kind) {
            case (byte) 1: {
                BasicApp app = BasicApp.instance;
                if (th instanceof DeliveryException) {
                    th = th.getCause();
                }
                boolean z = th instanceof OutOfMemoryError;
                if (!z && ((th instanceof IOException) || (th instanceof SocketException) || (th instanceof InterruptedIOException) || (th instanceof InterruptedException))) {
                    th.getMessage();
                    return;
                }
                return;
            }
            case (byte) 4:
                if (th != null) {
                    th.getMessage();
                    return;
                }
                return;
            default:
                th.getMessage();
                return;
        }
    }

    @Override
    public POIXMLDocumentPart init(PackagePart packagePart) throws IOException, XmlException {
        return new XWPFChart(packagePart);
    }

    public static void throwGeneralSecurity(String str) throws GeneralSecurityException {
        throw new GeneralSecurityException(str);
    }

    public static void logAdEvent(StringBuilder stringBuilder, MaxAdListener maxAdListener, com.applovin.impl.sdk.p pVar, String str) {
        stringBuilder.append(maxAdListener);
        pVar.a(str, stringBuilder.toString());
    }

    public static void throwAsIoException(Throwable th) throws IOException {
        throw new IOException(th);
    }
}

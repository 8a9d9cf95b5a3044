/*
 * Adapts eleven library callback interfaces to static helpers. Each method casts its arguments
 * where needed and returns whatever the helper returns. Only get, isMatch, constructPrimitive,
 * serializeKey and parseKey consult variant; the other six delegate the same way for every
 * instance. A wrong argument type surfaces as a ClassCastException at the cast, before the helper
 * runs.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.signature.MlDsaPrivateKey;
import com.google.crypto.tink.signature.MlDsaPublicKey;
import com.google.crypto.tink.signature.RsaSsaPssSignKeyManager;
import com.google.crypto.tink.signature.SlhDsaParameters;
import com.google.crypto.tink.signature.SlhDsaPrivateKey;
import com.google.crypto.tink.signature.SlhDsaPublicKey;
import com.google.crypto.tink.signature.internal.MlDsaSignConscrypt;
import com.google.crypto.tink.signature.internal.MlDsaVerifyConscrypt;
import com.google.crypto.tink.signature.internal.SlhDsaProtoSerialization;
import com.google.crypto.tink.signature.internal.SlhDsaSignConscrypt;
import com.google.crypto.tink.signature.internal.SlhDsaVerifyConscrypt;
import com.google.crypto.tink.streamingaead.internal.LegacyFullStreamingAead;

import java.security.GeneralSecurityException;
import java.text.AttributedString;

import org.apache.commons.codec.language.bm.Rule;
import org.apache.logging.log4j.util.SortedArrayStringMap;
import org.apache.logging.log4j.util.StringMap;
import org.apache.logging.log4j.util.TriConsumer;
import org.apache.poi.hssf.record.CommonObjectDataSubRecord;
import org.apache.poi.hssf.record.SubRecord;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.util.SheetUtil;
import org.apache.poi.util.LittleEndianInput;
import org.apache.poi.xdgf.usermodel.XDGFShape;
import org.apache.poi.xdgf.usermodel.shape.ShapeVisitor;
import org.apache.poi.xdgf.usermodel.shape.ShapeVisitorAcceptor;

/**
 * Shared implementation of several functional interfaces; {@code variant} selects the target
 * where one interface has more than one.
 */
public final class TinkSerializationBridges implements
        TinkBugException.ThrowingSupplier,
        Rule.RPattern,
        ShapeVisitorAcceptor,
        SheetUtil.Function5Arity,
        PrimitiveConstructor.PrimitiveConstructionFunction,
        ParametersSerializer.ParametersSerializationFunction,
        ParametersParser.ParametersParsingFunction,
        KeySerializer.KeySerializationFunction,
        KeyParser.KeyParsingFunction,
        TriConsumer,
        SubRecord.SubRecordTypes.RecordConstructor {

    /**
     * Each switch names its own values: 0 and 1 for get, 4 for isMatch, 14 to 17 for
     * constructPrimitive, 20 for serializeKey, 21 for parseKey. Any other value goes to that
     * switch's default, so an instance built for one interface still answers the others through
     * their defaults.
     */
    public final int variant;
    public TinkSerializationBridges(int variant) { this.variant = variant; }

    public Object get() {
        switch (variant) {
            case 0: return RsaSsaPssSignKeyManager.b();
            case 1: return RsaSsaPssSignKeyManager.d();
            default: return RsaSsaPssSignKeyManager.c();
        }
    }

    @Override
    public boolean isMatch(final CharSequence cs) {
        switch (variant) {
            case 4: return Rule.k(cs);
            default: return Rule.l(cs);
        }
    }

    @Override
    public boolean accept(final XDGFShape shape) {
        return ShapeVisitor.a(shape);
    }

    @Override
    public Object apply(final Object o, final Object o2, final Object o3, final Object o4, final Object o5) {
        // The five arguments are cast in order to Float, Integer, CellStyle, Double and
        // AttributedString, so an Integer in first place fails before the helper runs.
        return SheetUtil.a((Float) o, (Integer) o2, (CellStyle) o3, (Double) o4, (AttributedString) o5);
    }

    @Override
    public Object constructPrimitive(final Key key) throws GeneralSecurityException {
        // Variants 14 and 15 build SLH-DSA signing and verifying primitives, and 16 and 17 the
        // ML-DSA ones. Any other variant treats the key as a LegacyProtoKey and wraps it as
        // streaming AEAD.
        switch (variant) {
            case 14: return SlhDsaSignConscrypt.create((SlhDsaPrivateKey) key);
            case 15: return SlhDsaVerifyConscrypt.create((SlhDsaPublicKey) key);
            case 16: return MlDsaSignConscrypt.create((MlDsaPrivateKey) key);
            case 17: return MlDsaVerifyConscrypt.create((MlDsaPublicKey) key);
            default: return LegacyFullStreamingAead.create((LegacyProtoKey) key);
        }
    }

    /**
     * Serializing and parsing parameters ignore variant and handle only SLH-DSA: serializing takes
     * SlhDsaParameters, and parsing takes a ProtoParametersSerialization.
     */
    @Override
    public Serialization serializeParameters(final Parameters parameters) {
        return SlhDsaProtoSerialization.f((SlhDsaParameters) parameters);
    }

    @Override
    public Parameters parseParameters(final Serialization serialization) {
        return SlhDsaProtoSerialization.e((ProtoParametersSerialization) serialization);
    }

    @Override
    public Serialization serializeKey(final Key key, final SecretKeyAccess access) {
        // Variant 20 expects an SlhDsaPublicKey and every other value an SlhDsaPrivateKey; the
        // secret key access is handed on unchanged.
        switch (variant) {
            case 20: return SlhDsaProtoSerialization.a((SlhDsaPublicKey) key, access);
            default: return SlhDsaProtoSerialization.b((SlhDsaPrivateKey) key, access);
        }
    }

    @Override
    public Key parseKey(final Serialization serialization, final SecretKeyAccess access) {
        // Both branches require a ProtoKeySerialization. Variant 21 selects one helper and any
        // other value the other, and this numbering is separate from serializeKey's 20.
        switch (variant) {
            case 21: return SlhDsaProtoSerialization.c((ProtoKeySerialization) serialization, access);
            default: return SlhDsaProtoSerialization.d((ProtoKeySerialization) serialization, access);
        }
    }

    @Override
    public SubRecord apply(final LittleEndianInput littleEndianInput, final int n, final int n2) {
        // Reads a CommonObjectDataSubRecord from the input, handing both int arguments to its
        // constructor in the order received.
        return new CommonObjectDataSubRecord(littleEndianInput, n, n2);
    }

    @Override
    public void accept(final Object o, final Object o2, final Object o3) {
        // The key is cast to String and the target map to StringMap, while the middle value passes
        // through uncast.
        SortedArrayStringMap.a((String) o, o2, (StringMap) o3);
    }
}

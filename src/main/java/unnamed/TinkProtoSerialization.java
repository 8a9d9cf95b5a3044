/*
 * One class serving four unrelated factory roles: it parses KMS envelope AEAD parameters from a
 * serialized template, builds AES-GCM-SIV keys from serialized key data, supplies Gson objects
 * through ConstructorConstructor.t(), and creates empty POI SharedStringsTable parts. Both Tink
 * paths check the type URL first, then parse the proto with an empty extension registry and turn
 * parse failures into GeneralSecurityException. Static helpers close a resource or executor and
 * throw exceptions whose message is a prefix followed by a value.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.security.GeneralSecurityException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.xssf.model.SharedStringsTable;

public final class TinkProtoSerialization implements KeyFactory4.Creator, ObjectConstructor, ParametersParsing.Parser, POIXMLRelation.NoArgConstructor {
    @Override
    public final ReadyCheck parseParameters(ScopedBinding2 serialization) throws GeneralSecurityException {
        KeyBuilder template = serialization.component;
        // The type URL must match exactly; any other key type is rejected before the value bytes
        // are parsed.
        if (!template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
            MultiCallbackHandler.throwIllegalArgument(template.getTypeUrl(), "Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: ");
            return null;
        }
        KmsEnvelopeFormatProto format;
        try {
            format = KmsEnvelopeFormatProto.parseFrom(template.getValue(), ExtensionRegistryHolder.empty());
        } catch (ProtoParseException e) {
            // The parse error is kept as the cause.
            throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
        }
        // The template's output prefix type travels with the parsed format into the parameters.
        return KmsEnvelopeParameterFactory.fromFormat(format, template.getOutputPrefixType());
    }

    @Override
    public Object construct() {
        return ConstructorConstructor.t();
    }

    @Override
    public final POIXMLDocumentPart init() {
        return new SharedStringsTable();
    }

    @Override
    public final Key create(KeyTemplate keyTemplate) throws GeneralSecurityException {
        PrefixedKeyHolder wildcardEntry = (PrefixedKeyHolder) keyTemplate;
        if (!wildcardEntry.keyString.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            CompositeKeyHelper.throwIllegalArgument("Wrong type URL in call to AesGcmSivProtoSerialization.parseKey");
            return null;
        }
        try {
            GcmSivKeyProto keyProto = GcmSivKeyProto.parseFrom(wildcardEntry.parameters, ExtensionRegistryHolder.empty());
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            GcmSivParameters.Builder parametersBuilder = GcmSivParameters.builder();
            // Key size comes from the stored key bytes themselves, so a 32-byte key value yields
            // parameters for 32-byte keys.
            parametersBuilder.setKeySizeBytes(keyProto.getKeyValue().size());
            // The output prefix type decides the parameter variant.
            parametersBuilder.variant = GcmSivVariants.fromOutputPrefix(wildcardEntry.outputPrefixType);
            GcmSivParameters parameters = parametersBuilder.build();
            GcmSivKey.Builder keyBuilder = new GcmSivKey.Builder();
            // Both fields are cleared first, then filled below with the wrapped key bytes and the
            // serialization's id requirement.
            keyBuilder.keyBytes = null;
            keyBuilder.idRequirement = null;
            keyBuilder.parameters = parameters;
            keyBuilder.keyBytes = new SettingsAction(Bytes.wrap(keyProto.getKeyValue().toByteArray()));
            keyBuilder.idRequirement = wildcardEntry.idRequirement;
            return keyBuilder.build();
        } catch (ProtoParseException e) {
            KeyFactory3.throwGeneralSecurity("Parsing AesGcmSivKey failed");
            return null;
        }
    }

    public static void closeResource(ResourceHandle resource) {
        // AutoCloseable resources are closed directly and nothing else is tried.
        if (resource instanceof AutoCloseable) {
            resource.close();
            return;
        }
        if ((Object) resource instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) (Object) resource;
            // The common pool is left alone, since shutting it down has no effect.
            if (executorService != ForkJoinPool.commonPool()) {
                boolean terminated = executorService.isTerminated();
                if (!terminated) {
                    // shutdown refuses new tasks but lets queued ones finish, so the loop below
                    // waits for them.
                    executorService.shutdown();
                    boolean interrupted = false;
                    while (!terminated) {
                        try {
                            // Waits in one-day slices until the executor reports termination.
                            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            // The first interrupt escalates to shutdownNow; later ones are
                            // absorbed and waiting goes on.
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        // The interrupt is re-raised on the thread only after termination, so
                        // callers still see it.
                        Thread.currentThread().interrupt();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // A resource that is neither kind reaches Errors.fail().
        Errors.fail();
    }

    /**
     * The message is the prefix then the value, e.g. (42, "bad: ") gives "bad: 42".
     */
    public static void throwUnsupported(Object obj, String str) {
        throw new UnsupportedOperationException(str + obj);
    }

    public static void throwRuntime(String str, Object obj, Throwable th) {
        throw new RuntimeException(str + obj, th);
    }

    /**
     * Both values are appended to the caller's builder before its text becomes the message.
     */
    public static void throwIllegalArgument(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Returns the prefix followed by the number, e.g. (5, "n=") gives "n=5".
     */
    public static String concatLong(long value, String str) {
        return str + value;
    }

    public static void throwIllegalState(Object obj, String str) {
        throw new IllegalStateException(str + obj);
    }
}

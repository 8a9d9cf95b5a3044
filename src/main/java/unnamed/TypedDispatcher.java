/*
 * One class that implements several unrelated callback interfaces, with a type byte that only
 * create consults. read fetches a system setting string through the content resolver, and apply
 * forwards its argument to a static helper. init wraps a package part as an XSSF VBA part, and
 * parse turns a serialized AES-SIV key format into key parameters. The static helpers build
 * exception messages by concatenation and always throw.
 */
package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xssf.usermodel.XSSFVBAPart;

public final class TypedDispatcher implements SettingsLookup.Reader, Factory, POIXMLRelation.PackagePartConstructor, ResultMapper, com.applovin.impl.sdk.m.d {

    public final byte type;

    public TypedDispatcher(byte b) {
        this.type = b;
    }

    public static void throwUnsupported(String typeName) {
        throw new UnsupportedOperationException(typeName);
    }

    /**
     * The message is prefix, obj, suffix and uri appended in that order with no separators. For
     * example, "bad ", 5, " in ", "x" gives "bad 5 in x".
     */
    public static void throwIllegalArgument(String prefix, Object obj, Object suffix, Object uri) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(obj).append(suffix).append(uri).toString());
    }

    /**
     * The message joins prefix, name, location and e in order, and cause becomes the exception's
     * cause.
     */
    public static void throwIoFailure(String prefix, Object name, Object location, Object e, Throwable cause) throws IOException {
        throw new IOException(new StringBuilder(prefix).append(name).append(location).append(e).toString(), cause);
    }

    @Override
    public String read(ContentResolver contentResolver, String str) {
        // Returns what Settings.System.getString gives, which is null when no setting by that name
        // exists.
        return Settings.System.getString(contentResolver, str);
    }

    @Override
    public Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b.C((com.applovin.impl.n5) obj);
    }

    @Override
    public Object create(ComponentRegistry3 componentRegistry) {
        // Type 1 returns the main-thread executor singleton. Every other type, including 0, builds
        // the transport component from the registry.
        switch (this.type) {
            case 1: {
                // Reading the field makes sure the registrar class is initialized.
                LazyValue<ScheduledExecutorService> lazyExecutor = ExecutorsRegistrar.a;
                return MainThreadExecutor.INSTANCE;
            }
            default:
                // componentRegistry must also be a ComponentSource, or the cast fails.
                return TransportRegistrar.c((ComponentSource) componentRegistry);
        }
    }

    @Override
    public KeyParameters parse(ScopedBinding2 scopedBinding2) throws GeneralSecurityException {
        KeyBuilder keyBuilder = scopedBinding2.component;
        // Only the AES-SIV key type URL is accepted; any other URL goes to the argument error
        // below.
        if (keyBuilder.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
            KeyConfig keyConfigParseFrom;
            try {
                keyConfigParseFrom = KeyConfig.parseFrom(keyBuilder.getValue(), ExtensionRegistries.empty());
                // A nonzero version is rejected even when parsing succeeded.
                if (keyConfigParseFrom.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
            } catch (ProtoParseException e) {
                throw new GeneralSecurityException("Parsing AesSivParameters failed: ", e);
            }
            SivKeyParameters.Builder builder = SivKeyParameters.builder();
            // Only the key size and the output-prefix variant are carried into the parameters.
            builder.setKeySize(keyConfigParseFrom.getKeySize());
            builder.variant = KeyUtils.toVariant(keyBuilder.getOutputPrefixType());
            return builder.build();
        }
        // Any other type URL is reported here, together with a message about a wrong type URL.
        MultiCallbackHandler.throwIllegalArgument(keyBuilder.getTypeUrl(), "Wrong type URL in call to AesSivParameters.parseParameters: ");
        return null;
    }

    @Override
    public POIXMLDocumentPart init(PackagePart packagePart) {
        // Each call builds a new XSSFVBAPart over the given package part.
        return new XSSFVBAPart(packagePart);
    }
}

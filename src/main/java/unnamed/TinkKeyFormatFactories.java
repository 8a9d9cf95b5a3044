/*
 * Holds two unrelated factories. createKey turns ChaCha20-Poly1305 parameters into a key template
 * whose format payload is empty. init builds a shared-strings table over an existing package part.
 */
package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xssf.model.SharedStringsTable;

/**
 * Members that the shrinker merged into SharedStringsRelation: Tink's ChaCha20-Poly1305 key format
 * factory and POI's shared-strings part constructor.
 */
public final class TinkKeyFormatFactories implements ProtoSerializer3.KeyFactory2, POIXMLRelation.PackagePartConstructor {
    @Override
    public ScopedBinding2 createKey(ReadyCheck sb) throws GeneralSecurityException {
        // Any parameters object other than ChaChaParameters fails here with ClassCastException.
        ChaChaParameters parameters = (ChaChaParameters) sb;
        KeyBuilder.Builder builder = KeyBuilder.newBuilder();
        builder.setTypeUrl("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        // The key format has no fields to fill, so only the output prefix depends on the
        // parameters, through their variant.
        builder.setValue(ChaChaKeyFormat.getDefaultInstance().toByteString());
        builder.setOutputPrefixType(ChaChaProtoConverter.toOutputPrefixType(parameters.variant));
        return ScopedBinding2.of(builder.build());
    }

    @Override
    public POIXMLDocumentPart init(PackagePart part) throws IOException {
        return new SharedStringsTable(part);
    }
}

/*
 * Groups several unrelated callback roles in one class, with a mode byte choosing what apply
 * returns. Mode 2 yields an empty store state, and any other mode maps cursor rows to payloads.
 * The remaining roles build a keyed crypto primitive from key parameters, wrap a package part as a
 * pivot cache definition, and raise SSL peer errors.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import android.database.Cursor;
import android.util.Base64;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xssf.usermodel.XSSFPivotCacheDefinition;

public final class MultiHandler implements KeyPrimitive.PrimitiveFactory, ResultMapper, Consumer, CursorQuery.Function,
        POIXMLRelation.PackagePartConstructor {
    public final byte mode;

    /**
     * The store argument is ignored; this constructor only selects mode 2.
     */
    public MultiHandler(ContextStore store) {
        this.mode = 2;
    }

    public MultiHandler(byte b) {
        this.mode = b;
    }

    public static void throwWithMessage(Object obj, String str) throws SSLPeerUnverifiedException {
        // The message is the prefix followed by the object's string form; this method never
        // returns normally.
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new SSLPeerUnverifiedException(sb.toString());
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).getMessage();
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 2:
                Void voidValue = (Void) obj;
                return StoreState.EMPTY;
            // Every mode other than 2 takes the cursor path, not just one specific value.
            default:
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                // Columns are read by position: 1 is the backend name, 2 the priority value and 3
                // the Base64 extras. Column 0 is not read, and the cursor is left open here.
                while (cursor.moveToNext()) {
                    String backendName = cursor.getString(1);
                    byte[] extras = null;
                    // A null backend name aborts the whole mapping; the null return is reached
                    // only if throwNullPointer returns.
                    if (backendName == null) {
                        MultiTypeHandler.throwNullPointer("Null backendName");
                        return null;
                    }
                    Priority priority = PriorityMapping.valueToPriority(cursor.getInt(2));
                    String encodedExtras = cursor.getString(3);
                    if (encodedExtras != null) {
                        // Flag 0 is Base64.DEFAULT; a null column leaves extras null rather than
                        // empty.
                        extras = Base64.decode(encodedExtras, 0);
                    }
                    arrayList.add(new Payload(backendName, extras, priority));
                }
                return arrayList;
        }
    }

    @Override
    public final Object create2(Key key) throws GeneralSecurityException {
        KeyedParameters keyedParameters = (KeyedParameters) key;
        // The parameters' variant both selects the engine provider and is passed to that
        // provider's create call.
        CryptoEngine engine = EngineProvider.forVariant(keyedParameters.parameters.variant)
                .create(keyedParameters.parameters.variant);
        SecretBytes secret = keyedParameters.secret;
        return new KeyedPrimitive(engine, secret.copyData());
    }

    @Override
    public final POIXMLDocumentPart init(PackagePart packagePart) throws IOException {
        return new XSSFPivotCacheDefinition(packagePart);
    }
}

/*
 * Groups small static helpers that build strings or throw exceptions from a prefix and a value.
 * The class also implements two callbacks: a failure listener whose body is empty, and a POI part
 * constructor that wraps each package part in a MapInfo.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ProtocolException;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xssf.model.MapInfo;

public final class MessageHelper implements OnFailureListener, POIXMLRelation.PackagePartConstructor {

    /**
     * Passes a FieldSpec2 holding the code to the builder's b method, then returns the builder's a
     * result.
     */
    public static cr2 buildWithErrorCode(int errorCode, cr2.a builder) {
        builder.b(new FieldSpec2(errorCode));
        return builder.a();
    }

    /**
     * Example: formatIntMessage(3, "Got ", " items") gives "Got 3 items".
     */
    public static String formatIntMessage(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatObject(Object obj, String prefix) {
        return new StringBuilder(prefix).append(obj).toString();
    }

    public static StringBuilder newStringBuilder(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Never returns normally; the message is the prefix followed by obj's text, so a null obj
     * gives the prefix plus "null".
     */
    public static void throwIllegalState(Object obj, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(obj).toString().toString());
    }

    public static void throwProtocolException(String msg) throws ProtocolException {
        throw new ProtocolException(msg);
    }

    public static void throwFileNotFound(String msg) throws FileNotFoundException {
        throw new FileNotFoundException(msg);
    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public POIXMLDocumentPart init(PackagePart part) throws IOException {
        return new MapInfo(part);
    }
}

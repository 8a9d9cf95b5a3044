/*
 * Static helpers for code mapping, bit offsets, map copies and argument errors. The class also
 * dismisses a dialog on click and builds SingleXmlCells package parts.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xssf.model.SingleXmlCells;

public final class ValueUtils implements UnifiedDialog.OnClickListener, POIXMLRelation.PackagePartConstructor {

    /**
     * Shifts codes 1 through 7 down by one, to 0 through 6, and maps 8 to -1.
     */
    public static int mapCode(int i) {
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
     * Scales the leading-zero count of j by i and subtracts it from i2. For example, j=1 has 63
     * leading zeros, so i=1 and i2=64 give 1; j=0 counts 64.
     */
    public static int computeOffset(int i, int i2, long j) {
        return i2 - (Long.numberOfLeadingZeros(j) * i);
    }

    public static Map unmodifiableCopy(HashMap map) {
        // Copies before wrapping, so later changes to the argument do not show through the
        // returned map.
        return Collections.unmodifiableMap(new HashMap(map));
    }

    public static void throwIllegal(String str, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Each argument is appended in order; a null argument appears as the text null.
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).append(obj5).toString());
    }

    @Override
    public void onClick(UnifiedDialog unifiedDialog) {
        unifiedDialog.dismiss();
    }

    @Override
    public POIXMLDocumentPart init(PackagePart packagePart) throws IOException {
        // Wraps each package part in a new SingleXmlCells.
        return new SingleXmlCells(packagePart);
    }
}

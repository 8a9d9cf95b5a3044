/*
 * Reads one value from a POI or XMLBeans object on demand. Each instance pairs an object with a
 * selector byte, and get() casts the object to the class that byte picks and returns the result of
 * one read on it. The pairing is fixed at construction, so an instance always performs the same
 * read. An object whose class does not match its selector fails with a ClassCastException when
 * get() runs, not when the instance is built.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherClientAnchorRecord;
import org.apache.poi.ddf.EscherSpgrRecord;
import org.apache.poi.hssf.record.ArrayRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FeatRecord;
import org.apache.poi.hssf.record.HyperlinkRecord;
import org.apache.poi.hssf.record.LabelRecord;
import org.apache.poi.hssf.record.RowRecord;
import org.apache.poi.hssf.record.chart.AreaRecord;
import org.apache.poi.hssf.record.chart.AxisOptionsRecord;
import org.apache.poi.hssf.record.chart.ChartFormatRecord;
import org.apache.poi.hssf.record.pivottable.ViewDefinitionRecord;
import org.apache.poi.poifs.crypt.EncryptionInfo;
import org.apache.xmlbeans.impl.xb.xsdschema.ComplexType;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;

public final class ValueSupplier4 implements Supplier {
    /**
     * Selects the read in get(): 0 to 15 each name one class, and any other value falls to the
     * ComplexType case.
     */
    public final byte type;
    public final Object value;

    public ValueSupplier4(Object value, byte type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object get() {
        final byte b = this.type;
        final Object value = this.value;
        // Primitive results such as sizes, flags and heights come back boxed, because the raw
        // Supplier returns Object.
        switch (b) {
            case 0:
                return ((AnnotationDocumentImpl.AnnotationImpl) value).sizeOfAppinfoArray();
            case 1:
                return ((AreaRecord) value).isDisplayAsPercentage();
            case 2:
                return ArrayRecord.a((ArrayRecord) value);
            case 3:
                return ((AxisOptionsRecord) value).getCrossingPoint();
            case 4:
                return ((ChartFormatRecord) value).getHeight();
            case 5:
                return ((EncryptionInfo) value).getVersionMinor();
            case 6:
                return ((EscherClientAnchorRecord) value).getRow1();
            case 7:
                return EscherSpgrRecord.a((EscherSpgrRecord) value);
            case 8:
                return ((ExtendedFormatRecord) value).getBorderOptions();
            case 9:
                return FeatRecord.a((FeatRecord) value);
            case 10:
                return ((GroupImpl) value).sizeOfElementArray();
            case 11:
                return ((HyperlinkRecord) value).getLabel();
            case 12:
                return ((LabelRecord) value).isUnCompressedUnicode();
            case 13:
                return ((RestrictionDocumentImpl.RestrictionImpl) value).sizeOfEnumerationArray();
            case 14:
                return ((RowRecord) value).getHeight();
            case 15:
                return ViewDefinitionRecord.q((ViewDefinitionRecord) value);
            // Every selector outside 0..15, negative bytes included, reads the group of a
            // ComplexType.
            default:
                return ((ComplexType) value).getGroup();
        }
    }
}

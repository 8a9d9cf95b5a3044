/*
 * Supplier that reads one value from an object whose concrete class is implied by the ordinal.
 * Cases 0 to 28 each cast the stored object to a fixed class and return something different: an
 * element count, a record field, a string form, or a newly built multimap. Every other ordinal
 * reads continue-record data. The caller must pair each object with its matching ordinal, because
 * a mismatch only shows up as a ClassCastException when get runs. Primitive results are autoboxed,
 * so callers receive wrapper objects and must not assume a single result type.
 */
package unnamed;

import com.google.common.collect.MultimapBuilder;
import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;

import java.util.function.Supplier;

import org.apache.commons.io.input.CharSequenceInputStream;
import org.apache.poi.hpsf.ClassID;
import org.apache.poi.hssf.record.CalcCountRecord;
import org.apache.poi.hssf.record.CalcModeRecord;
import org.apache.poi.hssf.record.CodepageRecord;
import org.apache.poi.hssf.record.ContinueRecord;
import org.apache.poi.hssf.record.cf.ColorGradientThreshold;
import org.apache.poi.hssf.record.chart.ChartTitleFormatRecord;
import org.etsi.uri.x01903.v13.impl.CertIDListTypeImpl;
import org.etsi.uri.x01903.v13.impl.ClaimedRolesListTypeImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeIndicationTypeImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeQualifiersListTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableRowImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;

public final class ElementCountSupplier implements Supplier<Object> {
    public final int ordinal;
    /**
     * The field is held as Object because the target class differs per case; get performs the cast
     * afresh on each call.
     */
    public final Object value;
    public ElementCountSupplier(Object value, int index) {
        this.value = value;
        this.ordinal = index;
    }
    @Override
    public Object get() {
        // Cases 0 to 13, 16, 17, 20 and 26 to 28 return the size of a repeated XML child list. The
        // size is read at call time, so later inserts or removals are reflected. For example,
        // ordinal 3 with a drawing table holding four rows returns 4.
        switch (ordinal) {
            case 0: {
                return ((CTTLTimeConditionListImpl) value).sizeOfCondArray();
            }
            case 1: {
                return ((CTTableColumnsImpl) value).sizeOfTableColumnArray();
            }
            case 2: {
                return ((CTTableGridImpl) value).sizeOfGridColArray();
            }
            case 3: {
                return ((CTTableImpl) value).sizeOfTrArray();
            }
            case 4: {
                return ((CTTablePartsImpl) value).sizeOfTablePartArray();
            }
            case 5: {
                return ((CTTableRowImpl) value).sizeOfTcArray();
            }
            case 6: {
                return ((CTTableStyleImpl) value).sizeOfTableStyleElementArray();
            }
            case 7: {
                return ((CTTableStyleListImpl) value).sizeOfTblStyleArray();
            }
            case 8: {
                return ((CTTableStylesImpl) value).sizeOfTableStyleArray();
            }
            case 9: {
                return ((CTTabsImpl) value).sizeOfTabArray();
            }
            case 10: {
                return ((CTTblGridBaseImpl) value).sizeOfGridColArray();
            }
            case 11: {
                return ((CTTextBodyImpl) value).sizeOfPArray();
            }
            case 12: {
                return ((CTTextTabStopListImpl) value).sizeOfTabArray();
            }
            case 13: {
                return ((CTWorkbookImpl) value).sizeOfFileRecoveryPrArray();
            }
            case 14: {
                // Cases 14, 15, 22 and 25 return one stored value of the given object rather than
                // a count.
                return ((CalcCountRecord) value).getIterations();
            }
            case 15: {
                return ((CalcModeRecord) value).getCalcMode();
            }
            case 16: {
                return ((CellTypeImpl) value).sizeOfRefByArray();
            }
            case 17: {
                return ((CertIDListTypeImpl) value).sizeOfCertArray();
            }
            case 18: {
                return CharSequenceInputStream.Builder.c((CharSequenceInputStream.Builder) value);
            }
            case 19: {
                return ChartTitleFormatRecord.b((ChartTitleFormatRecord) value);
            }
            case 20: {
                return ((ClaimedRolesListTypeImpl) value).sizeOfClaimedRoleArray();
            }
            case 21: {
                // This case yields the class identifier's string form, so this supplier can return
                // a String as well as numbers.
                return ((ClassID) value).toString();
            }
            case 22: {
                return ((CodepageRecord) value).getCodepage();
            }
            case 23: {
                // Cases 23 and 24 call build on the supplied builder, so each get returns a new,
                // empty multimap rather than one shared between calls.
                return ((MultimapBuilder.ListMultimapBuilder<?, ?>) value).build();
            }
            case 24: {
                return ((MultimapBuilder.SetMultimapBuilder<?, ?>) value).build();
            }
            case 25: {
                return ((ColorGradientThreshold) value).getPosition();
            }
            case 26: {
                return ((CommitmentTypeIndicationTypeImpl) value).sizeOfObjectReferenceArray();
            }
            case 27: {
                return ((CommitmentTypeQualifiersListTypeImpl) value).sizeOfCommitmentTypeQualifierArray();
            }
            case 28: {
                return ((ConnectsTypeImpl) value).sizeOfConnectArray();
            }
            // Any ordinal above 28 or below 0 lands here and requires a ContinueRecord, whose data
            // is returned.
            default: {
                return ((ContinueRecord) value).getData();
            }
        }
    }
}

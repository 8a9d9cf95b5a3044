/*
 * Wraps a fixed set of static int-taking helpers from several libraries as one IntFunction, so one
 * class can serve many call sites. The constructor fixes kind, and every apply call forwards its
 * int unchanged to the helper that kind selects and returns that helper's result as is.
 */
package unnamed;

import java.util.function.IntFunction;

import org.apache.commons.compress.harmony.unpack200.ClassBands;
import org.apache.commons.io.comparator.CompositeFileComparator;
import org.apache.commons.lang3.CharUtils;
import org.apache.poi.hssf.record.cf.ColorGradientFormatting;
import org.apache.poi.hssf.record.chart.ChartFRTInfoRecord;
import org.apache.poi.hssf.record.chart.ChartTitleFormatRecord;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeIndicationTypeImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

// IntFunction adapters over several library helpers, selected by kind.
public final class ArrayFactory3 implements IntFunction {
    /**
     * Fixed at construction: 0 to 18 select the CTVectorImpl helpers, 19 to 28 the other listed
     * helpers, and every other value, negative or above 28, reaches the default branch.
     */
    public final int kind;

    public ArrayFactory3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(int value) {
        // The switch runs on every call, but kind is final, so a given instance always routes to
        // the same helper; for example, kind 20 sends apply(5) to ChartFRTInfoRecord.a(5).
        switch (kind) {
            case 0:
                return CTVectorImpl.I(value);
            case 1:
                return CTVectorImpl.A(value);
            case 2:
                return CTVectorImpl.J(value);
            case 3:
                return CTVectorImpl.S(value);
            case 4:
                return CTVectorImpl.K(value);
            case 5:
                return CTVectorImpl.C(value);
            case 6:
                return CTVectorImpl.B(value);
            case 7:
                return CTVectorImpl.T(value);
            case 8:
                return CTVectorImpl.z(value);
            case 9:
                return CTVectorImpl.F(value);
            case 10:
                return CTVectorImpl.u(value);
            case 11:
                return CTVectorImpl.r(value);
            case 12:
                return CTVectorImpl.t(value);
            case 13:
                return CTVectorImpl.L(value);
            case 14:
                return CTVectorImpl.O(value);
            case 15:
                return CTVectorImpl.N(value);
            case 16:
                return CTVectorImpl.R(value);
            case 17:
                return CTVectorImpl.s(value);
            case 18:
                return CTVectorImpl.Q(value);
            case 19:
                return CharUtils.a(value);
            case 20:
                return ChartFRTInfoRecord.a(value);
            case 21:
                return ChartTitleFormatRecord.a(value);
            case 22:
                return ClassBands.o(value);
            case 23:
                return ClassBands.p(value);
            case 24:
                return ColorGradientFormatting.a(value);
            case 25:
                return ColorGradientFormatting.b(value);
            case 26:
                return CommitmentTypeIndicationTypeImpl.r(value);
            case 27:
                return CommitmentTypeIndicationTypeImpl.s(value);
            case 28:
                return CompositeFileComparator.b(value);
            // Kind 29 and any unlisted value land here, so a mistyped kind returns this helper's
            // result instead of raising an error.
            default:
                return DownloadedSchemaEntryImpl.s(value);
        }
    }
}

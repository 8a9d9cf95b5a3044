/*
 * Maps an Integer index to one element operation on a CTVectorImpl, chosen from 29 branches. The
 * get methods return the typed value at the index, the xget methods return the XML bean wrapper,
 * and the insertNew methods create a new element of that variant type at the index and return it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class VectorElementFunction implements Function {
    public final int kind;
    public final CTVectorImpl vector;

    public VectorElementFunction(CTVectorImpl cTVectorImpl, int i) {
        this.kind = i;
        this.vector = cTVectorImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CTVectorImpl cTVectorImpl = this.vector;
        // The argument is unboxed once before dispatch, so a null index throws
        // NullPointerException whatever the kind.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTVectorImpl.insertNewI1(intValue);
            case 1:
                // Kinds are not grouped by type: I1 appears at kinds 0 and 20, and R8 at 6, 14 and
                // 15, so check the whole table before adding or renumbering a kind.
                return cTVectorImpl.xgetFiletimeArray(intValue);
            case 2:
                return cTVectorImpl.insertNewFiletime(intValue);
            case 3:
                return cTVectorImpl.xgetLpstrArray(intValue);
            case 4:
                return cTVectorImpl.insertNewLpwstr(intValue);
            case 5:
                return cTVectorImpl.insertNewLpstr(intValue);
            case 6:
                return cTVectorImpl.getR8Array(intValue);
            case 7:
                return cTVectorImpl.xgetI4Array(intValue);
            case 8:
                return cTVectorImpl.insertNewI4(intValue);
            case 9:
                return cTVectorImpl.getUi8Array(intValue);
            case 10:
                return cTVectorImpl.xgetErrorArray(intValue);
            case 11:
                return cTVectorImpl.insertNewError(intValue);
            case 12:
                return cTVectorImpl.xgetUi8Array(intValue);
            case 13:
                return cTVectorImpl.insertNewUi8(intValue);
            case 14:
                return cTVectorImpl.xgetR8Array(intValue);
            case 15:
                return cTVectorImpl.insertNewR8(intValue);
            case 16:
                return cTVectorImpl.getVariantArray(intValue);
            case 17:
                return cTVectorImpl.insertNewVariant(intValue);
            case 18:
                return cTVectorImpl.getI8Array(intValue);
            case 19:
                return cTVectorImpl.xgetUi4Array(intValue);
            case 20:
                return cTVectorImpl.getI1Array(intValue);
            case 21:
                return cTVectorImpl.getI4Array(intValue);
            case 22:
                return cTVectorImpl.xgetR4Array(intValue);
            case 23:
                return cTVectorImpl.insertNewR4(intValue);
            case 24:
                return cTVectorImpl.getCyArray(intValue);
            case 25:
                return cTVectorImpl.insertNewUi4(intValue);
            case 26:
                return cTVectorImpl.getUi1Array(intValue);
            case 27:
                return cTVectorImpl.xgetBstrArray(intValue);
            // Every kind outside 0 to 27, negatives included, inserts a BSTR element instead of
            // failing.
            default:
                return cTVectorImpl.insertNewBstr(intValue);
        }
    }
}

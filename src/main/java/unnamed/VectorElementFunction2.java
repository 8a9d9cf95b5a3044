/*
 * Adapts a CTVectorImpl to a Function from an Integer index to one element of the vector, where
 * kind selects both the element type and the operation. Three operations appear: get returns the
 * plain value, xget returns the XML-typed object, and insertNew creates an element at the index
 * and returns it. The kind is fixed per instance, so each instance serves one element type and one
 * operation.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class VectorElementFunction2 implements Function {
    public final int kind;
    public final CTVectorImpl vector;

    public VectorElementFunction2(CTVectorImpl cTVectorImpl, int i) {
        this.kind = i;
        this.vector = cTVectorImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // Every branch casts the argument to Integer and unboxes it, so null or non-Integer input
        // fails before the vector is touched.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 3 both address lpwstr elements, one returning the XML object and the
                // other the plain string.
                return this.vector.xgetLpwstrArray(((Integer) obj).intValue());
            case 1:
                return this.vector.xgetUi2Array(((Integer) obj).intValue());
            case 2:
                // The insert kinds (2, 6, 10, 12, 16, 19, 22 and 26) change the vector, unlike the
                // read kinds, so applying the same one twice adds two elements.
                return this.vector.insertNewUi2(((Integer) obj).intValue());
            case 3:
                return this.vector.getLpwstrArray(((Integer) obj).intValue());
            case 4:
                return this.vector.getFiletimeArray(((Integer) obj).intValue());
            case 5:
                return this.vector.xgetDateArray(((Integer) obj).intValue());
            case 6:
                return this.vector.insertNewDate(((Integer) obj).intValue());
            case 7:
                return this.vector.getR4Array(((Integer) obj).intValue());
            case 8:
                return this.vector.getClsidArray(((Integer) obj).intValue());
            case 9:
                return this.vector.xgetClsidArray(((Integer) obj).intValue());
            case 10:
                return this.vector.insertNewClsid(((Integer) obj).intValue());
            case 11:
                return this.vector.xgetI2Array(((Integer) obj).intValue());
            case 12:
                return this.vector.insertNewI2(((Integer) obj).intValue());
            case 13:
                return this.vector.getI2Array(((Integer) obj).intValue());
            case 14:
                return this.vector.getBstrArray(((Integer) obj).intValue());
            case 15:
                return this.vector.xgetUi1Array(((Integer) obj).intValue());
            case 16:
                return this.vector.insertNewUi1(((Integer) obj).intValue());
            case 17:
                return this.vector.getBoolArray(((Integer) obj).intValue());
            case 18:
                return this.vector.xgetI8Array(((Integer) obj).intValue());
            case 19:
                return this.vector.insertNewI8(((Integer) obj).intValue());
            case 20:
                return this.vector.getErrorArray(((Integer) obj).intValue());
            case 21:
                return this.vector.xgetCyArray(((Integer) obj).intValue());
            case 22:
                return this.vector.insertNewCy(((Integer) obj).intValue());
            case 23:
                return this.vector.getDateArray(((Integer) obj).intValue());
            case 24:
                return this.vector.xgetBoolArray(((Integer) obj).intValue());
            case 25:
                return this.vector.xgetI1Array(((Integer) obj).intValue());
            case 26:
                return this.vector.insertNewBool(((Integer) obj).intValue());
            case 27:
                return this.vector.getLpstrArray(((Integer) obj).intValue());
            case 28:
                return this.vector.getUi2Array(((Integer) obj).intValue());
            // Any kind above 28 or below 0 reads a ui4 value; for example, kind 30 returns
            // getUi4Array at the given index.
            default:
                return this.vector.getUi4Array(((Integer) obj).intValue());
        }
    }
}

/*
 * Function over a shared CTGroupImpl that, given an Integer index, either reads an existing child
 * or inserts a new one at that position. The type fixed at construction selects both the element
 * kind and the operation. Cases 2, 4, 6 and 8 read from the skew, polyline, shapetype and shape
 * arrays, and all other cases insert.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Function;

public final class VmlGroupFunction implements Function {
    public final int type;
    public final CTGroupImpl group;

    public VmlGroupFunction(CTGroupImpl cTGroupImpl, int i) {
        this.type = i;
        this.group = cTGroupImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Example: type 8 with 0 returns the first shape child, while type 9 or any unlisted value
        // inserts a new shape at index 0 and returns it. A null or non-Integer argument fails
        // before the group is touched.
        switch (this.type) {
            case 0:
                return this.group.insertNewImagedata(((Integer) obj).intValue());
            case 1:
                return this.group.insertNewBordertop(((Integer) obj).intValue());
            case 2:
                return this.group.getSkewArray(((Integer) obj).intValue());
            case 3:
                return this.group.insertNewSkew(((Integer) obj).intValue());
            case 4:
                return this.group.getPolylineArray(((Integer) obj).intValue());
            case 5:
                return this.group.insertNewPolyline(((Integer) obj).intValue());
            case 6:
                return this.group.getShapetypeArray(((Integer) obj).intValue());
            case 7:
                return this.group.insertNewShapetype(((Integer) obj).intValue());
            case 8:
                return this.group.getShapeArray(((Integer) obj).intValue());
            default:
                return this.group.insertNewShape(((Integer) obj).intValue());
        }
    }
}

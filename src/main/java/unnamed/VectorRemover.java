/*
 * Removes the element at a given index from one typed list of a CTVectorImpl, with the list fixed
 * by the type code at construction. The vector keeps a separate list per value type, such as ui2,
 * date, clsid or lpwstr, and codes 0 to 18 plus the default branch map onto twenty of them.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class VectorRemover implements Consumer {
    public final int type;
    public final CTVectorImpl vector;

    public VectorRemover(CTVectorImpl cTVectorImpl, int i) {
        this.type = i;
        this.vector = cTVectorImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The argument must be a non-null Integer index. For example, new VectorRemover(v,
        // 5).accept(2) removes the third bool entry, since the index is zero-based.
        switch (this.type) {
            case 0:
                this.vector.removeUi2(((Integer) obj).intValue());
                return;
            case 1:
                this.vector.removeDate(((Integer) obj).intValue());
                return;
            case 2:
                this.vector.removeClsid(((Integer) obj).intValue());
                return;
            case 3:
                this.vector.removeI2(((Integer) obj).intValue());
                return;
            case 4:
                this.vector.removeR4(((Integer) obj).intValue());
                return;
            case 5:
                this.vector.removeBool(((Integer) obj).intValue());
                return;
            case 6:
                this.vector.removeI1(((Integer) obj).intValue());
                return;
            case 7:
                this.vector.removeFiletime(((Integer) obj).intValue());
                return;
            case 8:
                this.vector.removeLpstr(((Integer) obj).intValue());
                return;
            case 9:
                this.vector.removeR8(((Integer) obj).intValue());
                return;
            case 10:
                this.vector.removeLpwstr(((Integer) obj).intValue());
                return;
            case 11:
                this.vector.removeI4(((Integer) obj).intValue());
                return;
            case 12:
                this.vector.removeUi8(((Integer) obj).intValue());
                return;
            case 13:
                this.vector.removeError(((Integer) obj).intValue());
                return;
            case 14:
                this.vector.removeVariant(((Integer) obj).intValue());
                return;
            case 15:
                this.vector.removeI8(((Integer) obj).intValue());
                return;
            case 16:
                this.vector.removeCy(((Integer) obj).intValue());
                return;
            case 17:
                this.vector.removeUi1(((Integer) obj).intValue());
                return;
            case 18:
                this.vector.removeBstr(((Integer) obj).intValue());
                return;
            // Codes 19 and above, and all negative codes, end here and remove from the ui4 list
            // instead of failing.
            default:
                this.vector.removeUi4(((Integer) obj).intValue());
                return;
        }
    }
}

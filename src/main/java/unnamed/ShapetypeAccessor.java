/*
 * Turns a VML shape type into an index-based Function, chosen by the kind given at construction.
 * Depending on the kind, it either reads an element from one of the shape type's repeated child
 * lists or inserts a new element at that index and returns it.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

public final class ShapetypeAccessor
implements Function {
    public final int kind;
    public final CTShapetypeImpl shapetype;

    public ShapetypeAccessor(CTShapetypeImpl shapetype, int kind) {
        this.kind = kind;
        this.shapetype = shapetype;
    }

    @Override
    public final Object apply(Object indexObject) {
        int kind = this.kind;
        CTShapetypeImpl shapetype = this.shapetype;
        // The index must be a non-null Integer, or unboxing throws before the shape type is
        // touched.
        int index = (Integer)indexObject;
        // Kind 0 inserts client data. Then 1 gets and 2 inserts anchor lock, 3 gets and 4 inserts
        // shadow, 5 gets and 6 inserts extrusion, and 7 inserts border left. Next 8 gets and 9
        // inserts skew, 10 gets and 11 inserts image data, 12 gets and 13 inserts signature line,
        // and 14 gets path. Any other value inserts path.
        switch (kind) {
            default: {
                return shapetype.insertNewPath(index);
            }
            case 14: {
                return shapetype.getPathArray(index);
            }
            case 13: {
                return shapetype.insertNewSignatureline(index);
            }
            case 12: {
                return shapetype.getSignaturelineArray(index);
            }
            case 11: {
                return shapetype.insertNewImagedata(index);
            }
            case 10: {
                return shapetype.getImagedataArray(index);
            }
            case 9: {
                return shapetype.insertNewSkew(index);
            }
            case 8: {
                return shapetype.getSkewArray(index);
            }
            case 7: {
                return shapetype.insertNewBorderleft(index);
            }
            case 6: {
                return shapetype.insertNewExtrusion(index);
            }
            case 5: {
                return shapetype.getExtrusionArray(index);
            }
            case 4: {
                return shapetype.insertNewShadow(index);
            }
            case 3: {
                return shapetype.getShadowArray(index);
            }
            case 2: {
                return shapetype.insertNewAnchorlock(index);
            }
            case 1: {
                return shapetype.getAnchorlockArray(index);
            }
            case 0: 
        }
        return shapetype.insertNewClientData(index);
    }
}

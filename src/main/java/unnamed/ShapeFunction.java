/*
 * Gives index-based access to the shape children of a shapes bean as a Function from an Integer
 * index to a shape. Type 0 returns the existing shape at the index. Any other code inserts a new
 * shape at that position and returns it, growing the list by one.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;

import java.util.function.Function;

public final class ShapeFunction implements Function {
    // 0 reads the shape at an index, anything else inserts a new one
    public final int type;
    public final ShapesTypeImpl shapes;

    public ShapeFunction(ShapesTypeImpl shapesTypeImpl, int type) {
        this.type = type;
        this.shapes = shapesTypeImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int type = this.type;
        ShapesTypeImpl shapesTypeImpl = this.shapes;
        int intValue = ((Integer) obj).intValue();
        switch (type) {
            case 0:
                return shapesTypeImpl.getShapeArray(intValue);
            default:
                return shapesTypeImpl.insertNewShape(intValue);
        }
    }
}

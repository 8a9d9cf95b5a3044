/*
 * Wraps indexed access to a Visio connects element as a Function on an Integer index. Kind 0
 * returns the existing connect entry at that position. Any other kind inserts a new connect there
 * and returns it.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;

import java.util.function.Function;

public final class ConnectsFunction implements Function {
    public final int kind;
    public final ConnectsTypeImpl connects;

    public ConnectsFunction(ConnectsTypeImpl connects, int kind) {

        this.kind = kind;
        this.connects = connects;
    }

    @Override
    public final Object apply(Object item) {
        ConnectsTypeImpl connectsType = this.connects;
        int index = ((Integer)item).intValue();
        switch (this.kind) {
            case 0 :
                return connectsType.getConnectArray(index);
            default :
                return connectsType.insertNewConnect(index);
        }
    }
}

/*
 * Adapts one CTConnectionSiteListImpl to a Function over an Integer index. Op 0 returns the
 * existing connection-site entry at that index. Any other op inserts a new entry there and returns
 * it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;

public final class ConnectionSiteFunction implements Function
{
    public final int op;
    public final CTConnectionSiteListImpl target;

    public ConnectionSiteFunction(CTConnectionSiteListImpl target, int op)
    {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object object)
    {
        int op = this.op;
        CTConnectionSiteListImpl target = this.target;
        // A null argument fails here while unboxing, before any call on the target.
        int intValue = ((Integer) object).intValue();
        switch (op) {
            case 0:
                return target.getCxnArray(intValue);
            default:
                return target.insertNewCxn(intValue);
        }
    }
}

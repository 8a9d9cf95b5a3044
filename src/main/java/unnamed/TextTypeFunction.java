/*
 * Maps an Integer index to a child of a Visio text bean, chosen by kind. Kinds 0, 1, 3 and 6 read
 * the pp, fld, cp or tp entry at that index. Kinds 5, 2, 4 and any other kind insert a new pp,
 * fld, cp or tp there and return it.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Function;

public final class TextTypeFunction implements Function {
    public final int kind;
    public final TextTypeImpl impl;

    public TextTypeFunction(TextTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object obj) {
        // A null or non-Integer argument fails here, before the bean is read or changed.
        int i = (Integer) obj;
        TextTypeImpl impl = this.impl;
        switch (this.kind) {
            case 0:
                return impl.getPpArray(i);
            case 1:
                return impl.getFldArray(i);
            case 2:
                return impl.insertNewFld(i);
            case 3:
                return impl.getCpArray(i);
            case 4:
                return impl.insertNewCp(i);
            case 5:
                return impl.insertNewPp(i);
            case 6:
                return impl.getTpArray(i);
            default:
                return impl.insertNewTp(i);
        }
    }
}

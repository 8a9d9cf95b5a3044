/*
 * Tests an element against the int held in the flag field, passing both to a static helper chosen
 * by mode: mode 0 expects an EscherProperty, and any other mode expects a slide shape.
 */
package unnamed;

import java.util.function.Predicate;

import org.apache.poi.ddf.AbstractEscherOptRecord;
import org.apache.poi.ddf.EscherProperty;
import org.apache.poi.hslf.usermodel.HSLFFill;
import org.apache.poi.hslf.usermodel.HSLFShape;

public final class EscherFlagPredicate implements Predicate {
    public final int mode;
    public final int flag;

    /**
     * The first constructor argument becomes the flag and the second the mode, the reverse of the
     * field declaration order.
     */
    public EscherFlagPredicate(int n, int n2) {
        this.mode = n2;
        this.flag = n;
    }

    @Override
    public final boolean test(Object object) {
        boolean bl;
        int n = this.flag;
        switch (this.mode) {
            default: {
                object = (HSLFShape)object;
                bl = HSLFFill.b(n, (HSLFShape)object);
                return bl;
            }
            case 0: 
        }
        EscherProperty escherProperty = (EscherProperty)object;
        bl = AbstractEscherOptRecord.a(n, escherProperty);
        return bl;
    }
}

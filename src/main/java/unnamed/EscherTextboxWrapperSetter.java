/*
 * Sets one property of a text box record wrapper through a Consumer, and the selector decides
 * which kind of value it accepts.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.poi.hslf.record.EscherTextboxWrapper;
import org.apache.poi.hslf.record.StyleTextProp9Atom;

public final class EscherTextboxWrapperSetter implements Consumer {
    public final int selector;
    public final EscherTextboxWrapper wrapper;

    public EscherTextboxWrapperSetter(EscherTextboxWrapper escherTextboxWrapper, int n) {
        this.selector = n;
        this.wrapper = escherTextboxWrapper;
    }

    @Override
    public final void accept(Object object) {
        // The branches expect different inputs: selector 0 needs a StyleTextProp9Atom and any
        // other selector an Integer shape id, so a mismatched argument throws ClassCastException.
        switch (this.selector) {
            default: {
                this.wrapper.setShapeId(((Integer)object).intValue());
                return;
            }
            case 0: 
        }
        this.wrapper.setStyleTextProp9Atom((StyleTextProp9Atom)object);
    }
}

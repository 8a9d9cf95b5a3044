/*
 * Function over an alternate-content element that takes an Integer index. Mode 0 reads the choice
 * at that index, any other mode inserts a new choice there, and the element is returned either
 * way.
 */
package unnamed;

import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;

import java.util.function.Function;

public final class ChoiceArrayFunction implements Function {
    public final AlternateContentDocumentImpl.AlternateContentImpl impl;
    public final int mode;

    public ChoiceArrayFunction(final AlternateContentDocumentImpl.AlternateContentImpl impl, final int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final Object apply(final Object o) {
        // Because the default branch inserts, any mode other than 0 changes the document instead
        // of reading it.
        switch (this.mode) {
            default: {
                return this.impl.insertNewChoice((int)o);
            }
            case 0: {
                return this.impl.getChoiceArray((int)o);
            }
        }
    }
}

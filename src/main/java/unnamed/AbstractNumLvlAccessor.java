/*
 * Wraps an abstract-numbering element as a Function from an Integer index to a level, with the
 * operation fixed by the selector given at construction.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;

public final class AbstractNumLvlAccessor implements Function {
    public final int selector;
    public final CTAbstractNumImpl abstractNum;

    public AbstractNumLvlAccessor(CTAbstractNumImpl cTAbstractNumImpl, int n) {
        this.selector = n;
        this.abstractNum = cTAbstractNumImpl;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.selector) {
            default: {
                // Any selector other than 0 inserts a new level at the index, and selector 0 falls
                // through to read the existing one; a null index throws NullPointerException on
                // unboxing.
                return this.abstractNum.insertNewLvl(((Integer)object).intValue());
            }
            case 0: 
        }
        return this.abstractNum.getLvlArray(((Integer)object).intValue());
    }
}

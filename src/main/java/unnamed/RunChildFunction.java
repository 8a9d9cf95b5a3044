/*
 * Maps an Integer position to a child of one run element. The kind code picks among the object,
 * commentReference and lastRenderedPageBreak lists, and whether to read the child at that position
 * or insert a new one there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunChildFunction
implements Function {
    public final int kind;
    public final CTRImpl run;

    public RunChildFunction(CTRImpl cTRImpl, int n) {
        this.kind = n;
        this.run = cTRImpl;
    }

    @Override
    public final Object apply(Object object) {
        int n = (Integer)object;
        switch (this.kind) {
            // Codes above 4, and negative codes, insert a lastRenderedPageBreak. Code 0 reaches
            // the object read below by falling out of the switch.
            default: {
                return this.run.insertNewLastRenderedPageBreak(n);
            }
            case 4: {
                return this.run.getLastRenderedPageBreakArray(n);
            }
            case 3: {
                return this.run.insertNewCommentReference(n);
            }
            case 2: {
                return this.run.getCommentReferenceArray(n);
            }
            case 1: {
                return this.run.insertNewObject(n);
            }
            case 0: 
        }
        return this.run.getObjectArray(n);
    }
}

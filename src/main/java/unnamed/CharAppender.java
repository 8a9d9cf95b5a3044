/*
 * Adapts an Appendable to IOFunction and IOTriFunction. Each call appends its argument and returns
 * what Appendable.append returns, while I/O errors pass through unchanged.
 */
package unnamed;

import java.io.IOException;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriFunction;

public final class CharAppender implements IOFunction, IOTriFunction {
    public final int mode;
    public final Appendable appendable;

    public CharAppender(Appendable appendable, int i) {
        this.mode = i;
        this.appendable = appendable;
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final Object apply(Object obj) throws IOException {
        // Mode 0 treats the input as a boxed Character; any other mode treats it as a
        // CharSequence, and a wrong type throws ClassCastException.
        switch (this.mode) {
            case 0:
                return this.appendable.append(((Character) obj).charValue());
            default:
                return this.appendable.append((CharSequence) obj);
        }
    }

    @Override // org.apache.commons.io.function.IOTriFunction
    public final Object apply(Object obj, Object obj2, Object obj3) throws IOException {
        // The mode is ignored here: this appends the characters from start (inclusive) to end
        // (exclusive), so "hello", 1, 3 appends "el".
        return this.appendable.append((CharSequence) obj, ((Integer) obj2).intValue(), ((Integer) obj3).intValue());
    }
}

/*
 * Function over an index that reads or inserts a test element in a captured TestsImpl, chosen by
 * opcode.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;

public final class TestsArrayAccessor implements Function
{
    public final int opcode;
    public final TestsDocumentImpl.TestsImpl impl;

    public TestsArrayAccessor(final TestsDocumentImpl.TestsImpl impl, final int opcode) {
        this.opcode = opcode;
        this.impl = impl;
    }

    @Override
    public final Object apply(final Object o) {
        // Opcode 0 returns the existing test at the index, and any other opcode inserts a new one
        // there. The argument must be a boxed Integer.
        switch (this.opcode) {
            default: {
                return this.impl.insertNewTest((int)o);
            }
            case 0: {
                return this.impl.getTestArray((int)o);
            }
        }
    }
}

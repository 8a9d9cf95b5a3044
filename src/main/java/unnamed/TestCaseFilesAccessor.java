/*
 * Turns a test case's files element into a Function from an Integer index. caseIndex 0 returns the
 * file entry at that index, and any other value inserts a new file entry there and returns it. A
 * null index fails when it is unboxed.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;

public final class TestCaseFilesAccessor implements Function {
    public final int caseIndex;
    public final TestCaseImpl.FilesImpl files;

    public TestCaseFilesAccessor(TestCaseImpl.FilesImpl files, int caseIndex) {
        this.caseIndex = caseIndex;
        this.files = files;
    }

    @java.lang.Override()
    public final java.lang.Object apply(java.lang.Object value) {
        switch (caseIndex) {
            case 0: {
                return files.getFileArray((int) ((java.lang.Integer) value));
            }
            default: {
                return files.insertNewFile((int) ((java.lang.Integer) value));
            }
        }
    }
}

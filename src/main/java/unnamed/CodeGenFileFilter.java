/*
 * FileFilter that leaves every accept decision to CodeGenUtil.c for the given file.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

import org.apache.xmlbeans.impl.tool.CodeGenUtil;

public final class CodeGenFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        return CodeGenUtil.c(file);
    }
}

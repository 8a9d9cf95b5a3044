/*
 * File filter that hands its whole accept decision to a static test in the XSB dumper tool.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

import org.apache.xmlbeans.impl.tool.XsbDumper;

public final class XsbFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        boolean accepted;
        accepted = XsbDumper.a(file);
        return accepted;
    }
}

/*
 * A serializable, stateless Function mapping a Path to its file name string through
 * PathUtils.getFileNameString; input of another class throws ClassCastException.
 */
package unnamed;

import java.io.Serializable;
import java.nio.file.Path;
import java.util.function.Function;

import org.apache.commons.io.file.PathUtils;

public final class PathFileNameFunction implements Function, Serializable {
    @Override
    public final Object apply(Object obj) {
        return PathUtils.getFileNameString((Path) obj);
    }
}

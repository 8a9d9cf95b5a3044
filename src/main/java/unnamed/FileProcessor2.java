/*
 * Contract that takes one input, an output directory and load options, and returns a boolean.
 */
package unnamed;

import java.io.File;

public interface FileProcessor2<T> {
    boolean process(T input, File outputDir, LoadOptions options);
}

/*
 * Opens a source and returns its contents as a BiMapRegistry; opening may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ContentSource {
    BiMapRegistry openSource() throws IOException;
}
